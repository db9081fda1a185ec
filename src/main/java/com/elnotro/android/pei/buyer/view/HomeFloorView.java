/*
 * Builds one home-page floor as a fixed-height FrameLayout from a HomeFloor model. The constructor
 * works out the padding and content width, sets the height from that width, then picks a builder
 * by template id: icon, row, split, grid, banner or horizontal list. The builders share
 * createModuleImage, createDivider and applyWeight to lay module images out in weighted
 * LinearLayouts. Clicks become HomeModuleHolder events posted on the shared EventBus.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.HomeFloor;
import com.elnotro.android.pei.buyer.model.HomeModule;
import com.elnotro.android.pei.buyer.view.adapter.ModuleAdapter;
import com.elnotro.android.pei.buyer.wrapper.HomeModuleHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

/**
 * 首页楼层根视图
 */
public class HomeFloorView extends FrameLayout {

    // 内容区域列表模组宽度
    private int contentWidth;

    /**
     * Everything is built at construction time; width is the available pixel width that the floor
     * is sized from.
     */
    public HomeFloorView(Context context, HomeFloor floor, int width) {
        super(context);
        configure(floor, width);
    }

    private void configure(HomeFloor floor, int width) {
        int horPadding = 0;
        if (floor.isHasPadding()) {
            // Horizontal padding applies only when the floor asks for it; otherwise the content
            // spans the full width.
            horPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_floor_padding);
        }

        // 设置根视图固定padding
        setPadding(horPadding, (int) ViewUtils.dpToPx(getContext(), 0.5f), horPadding,
                (int) ViewUtils.dpToPx(getContext(), 0.5f));

        // The content width is the inner width scaled by the floor's proportion. For example,
        // width 1080 with padding 20 and proportion 0.5 gives (1080 - 40) * 0.5 = 520.
        contentWidth = (int) ((width - horPadding * 2) * floor.getProportion());

        // 设置根视图固定高度, 为内容宽度加固定padding再加线条宽
        setLayoutParams(new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentWidth
                + (int) ViewUtils.dpToPx(getContext(), 1))));

        // Template ids not listed here add no child, leaving an empty floor at the computed
        // height.
        switch (floor.getTemplateId()) {
            case 1:
                addIconFloor(floor);
                break;
            case 10001:
                addRowFloor(floor);
                break;
            case 10002:
                addSplitFloor(floor);
                break;
            case 10003:
                addGridFloor(floor);
                break;
            case 10004:
                addBannerFloor(floor);
                break;
            case 10005:
                addHorizontalFloor(floor);
                break;
        }
    }

    /**
     * Orientation 1 makes a vertical line, one line-height thick, between side-by-side items. Any
     * other value makes a horizontal line between stacked items.
     */
    private View createDivider(int orientation) {
        View divider = new View(getContext());
        // 区分水平方向还是垂直方向
        if (1 == orientation) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen_floor_line_height),
                    LayoutParams.MATCH_PARENT);
            divider.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.dimen_floor_line_height));
            divider.setLayoutParams(params);
        }
        divider.setBackgroundColor(getResources().getColor(R.color.homeLineColor));

        return divider;
    }

    /**
     * The image gets weight 1 along the given orientation, so sibling images share their container
     * equally. The module's background color is applied only when present.
     */
    private LoadingImageView createModuleImage(HomeModule module, int orientation) {
        LoadingImageView view = new LoadingImageView(getContext());
        // 图片填充区域且图片可裁剪
        view.setType(3);
        view.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);

        applyWeight(view, orientation);
        view.setOnClickListener(ModuleClickListener.create(module));
        view.loadImage(module.getBgImg());
        if (module.getBgColor() != null) {
            view.setBackgroundColor(module.getBgColor());
        }

        return view;
    }

    /**
     * 区分水平方向还是垂直方向
     */
    private void applyWeight(View view, int orientation) {
        // Zero size along the weighted axis lets weight alone decide the share, so n views of
        // weight 1 each get 1/n of the space left after the fixed-size dividers.
        LinearLayout.LayoutParams params;
        // 根据不同的方向，设置不同的Params
        if (orientation == 1) {
            params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        } else {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        }
        // 权重等于1
        params.weight = 1f;
        view.setLayoutParams(params);
    }

    /**
     * 图标楼层
     */
    private void addIconFloor(HomeFloor floor) {
        // Inflated with this view as parent but not attached, so the layout root's params are
        // resolved against this FrameLayout before addView.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_floor_icon, this, false);
        if (floor.getBgColor() != null) {
            rootView.setBackgroundColor(floor.getBgColor());
        }

        // The icon is loaded only when an icon URL is given. It is sized by AspectRatioImageAware
        // against the content width minus the content padding on both sides.
        final ImageView icon = (ImageView) rootView.findViewById(R.id.floor_icon);
        if (!TextUtils.isEmpty(floor.getIcon())) {
            ImageLoader.getInstance().displayImage(AppUtils.identity(floor.getIcon()),
                    new AspectRatioImageAware(icon, contentWidth -
                            getResources().getDimensionPixelSize(R.dimen.dimen_floor_content_padding) * 2));
        }

        final TextView name = (TextView) rootView.findViewById(R.id.name);
        name.setText(floor.getFloorName());
        if (floor.getTextColor() != null) {
            name.setTextColor(floor.getTextColor());
        }

        final ImageView display = (ImageView) rootView.findViewById(R.id.display);
        // The large display image and its click come from the first module only. With no modules,
        // the display stays empty and is not clickable.
        if (floor.getModules() != null && floor.getModules().size() > 0) {
            ImageLoader.getInstance().displayImage(floor.getModules().get(0).getBgImg(),
                    new AspectRatioImageAware(display, contentWidth -
                            getResources().getDimensionPixelSize(R.dimen.dimen_floor_content_padding) * 2));
            display.setOnClickListener(v -> onFloorClick(floor, v));
        }

        addView(rootView);
    }

    /**
     * Posts the floor's first module; it is wired up only when that module exists.
     */
    static void onFloorClick(HomeFloor floor, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(floor.getModules().get(0)));
    }

    private void addHorizontalFloor(HomeFloor floor) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (floor.getBgColor() != null) {
            recyclerView.setBackgroundColor(floor.getBgColor());
        }
        // The adapter is given the content width along with the module list.
        recyclerView.setAdapter(new ModuleAdapter(getContext(), floor.getModules(), contentWidth));

        // The list fills the whole floor height set in configure.
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 行矩阵楼层, 几个元素平均分配模组宽度
     */
    private void addRowFloor(HomeFloor floor) {
        List<HomeModule> data = floor.getModules();
        // An empty or missing module list adds nothing to the floor.
        if (data == null || data.size() <= 0) {
            return;
        }

        LinearLayout rootView = new LinearLayout(getContext());
        if (floor.getBgColor() != null) {
            rootView.setBackgroundColor(floor.getBgColor());
        }
        rootView.setOrientation(LinearLayout.HORIZONTAL);

        // n modules give n equally weighted images separated by n - 1 vertical dividers. For
        // example, 3 modules yield image, line, image, line, image.
        for (int i = 0; i < data.size(); i++) {
            View imgView = createModuleImage(data.get(i), 1);
            rootView.addView(imgView);
            // 假如此时为最后一个元素时，则不添加分割线
            if (i != data.size() - 1) {
                View divider = createDivider(1);
                rootView.addView(divider);
            }
        }
        addView(rootView);
    }

    /**
     * 左-右楼层, 在第一个Module右边放置竖直线条分割, 右边为一个或多个
     */
    private void addSplitFloor(HomeFloor floor) {
        List<HomeModule> data = floor.getModules();
        // 假如不为2个以上元素, 退出
        if (data == null || data.size() <= 1) {
            return;
        }

        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        if (floor.getBgColor() != null) {
            rootView.setBackgroundColor(floor.getBgColor());
        }
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 增加左边元素
        View leftImgView = createModuleImage(data.get(0), 1);
        rootView.addView(leftImgView);

        View divider = createDivider(1);
        rootView.addView(divider);

        // 添加右边元素
        LinearLayout rightRootView = new LinearLayout(getContext());
        rightRootView.setOrientation(LinearLayout.VERTICAL);

        // The right column gets weight 1 like the left image, so each takes half of the width left
        // after the divider.
        applyWeight(rightRootView, 1);
        rootView.addView(rightRootView);

        // 把从第2到第n个元素放置在此容器中
        for (int i = 1; i < data.size(); i++) {
            // Right-column modules are weighted vertically, so 3 of them each get a third of the
            // height, with horizontal lines between them.
            View viewModle = createModuleImage(data.get(i), 2);
            rightRootView.addView(viewModle);

            if (i != data.size() - 1) {
                View splitDivider = createDivider(2);
                rightRootView.addView(splitDivider);
            }
        }

        addView(rootView);
    }

    /**
     * 矩阵楼层
     */
    private void addGridFloor(HomeFloor floor) {
        List<HomeModule> data = floor.getModules();
        // The grid needs at least two modules.
        if (data == null || data.size() <= 1) {
            return;
        } else {
            LinearLayout rootView = new LinearLayout(getContext());
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (floor.getBgColor() != null) {
                rootView.setBackgroundColor(floor.getBgColor());
            }

            // 假如元素 <= 5个时，按照列来显示
            if (data.size() <= 5) {
                // Up to five modules sit in one row, each cell weighted to an equal share of the
                // width.
                rootView.setOrientation(LinearLayout.HORIZONTAL);

                for (HomeModule mod : data) {
                    View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_floor_grid, rootView, false);
                    applyWeight(convertView, 1);
                    rootView.addView(convertView);

                    // Single-row cells post through onIconItemClick and two-row cells through
                    // onGridItemClick; both post the same event.
                    convertView.setOnClickListener(v -> onIconItemClick(mod, v));

                    ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
                    TextView name = (TextView) convertView.findViewById(R.id.title);
                    if (mod.getTextColor() != null) {
                        name.setTextColor(mod.getTextColor());
                    }

                    ImageLoader.getInstance().displayImage(
                            AppUtils.identity(mod.getBgImg()), icon);

                    name.setText(mod.getModuleName());
                }
            } else {
                // 假如元素为5个以上, 分为两行展示
                rootView.setOrientation(LinearLayout.VERTICAL);

                // 构建两个容器
                LinearLayout llUp = new LinearLayout(getContext());
                // Orientation 2 gives each row zero height and weight 1, so the two rows split the
                // floor height evenly. The rows keep LinearLayout's default horizontal
                // orientation.
                applyWeight(llUp, 2);
                rootView.addView(llUp);

                LinearLayout llDown = new LinearLayout(getContext());
                applyWeight(llDown, 2);
                rootView.addView(llDown);

                // 计算element数量的一半
                int column = (int) Math.ceil(((double) data.size() / 2));

                // column is ceil(n / 2), and the loop runs column * 2 times. For example, 7
                // modules give column 4: indices 0 to 3 go to the upper row and 4 to 6 to the
                // lower row. Index 7 becomes an empty weighted spacer, so the lower cells keep the
                // same width as the upper ones.
                for (int i = 0; i < column * 2; i++) {
                    LinearLayout container;
                    if (i < column) {
                        // 前半部分放入上方容器
                        container = llUp;
                    } else {
                        // 后半部分放入下方容器
                        container = llDown;
                    }

                    // 假如当前index大于数据长度时, 大部分用于数据长度为奇数时的情况
                    if (i < data.size()) {
                        HomeModule mod = data.get(i);

                        // Cells are inflated against rootView for their layout params but are
                        // added to the upper or lower row. applyWeight then replaces those params.
                        View convertView = LayoutInflater.from(getContext()).
                                inflate(R.layout.item_floor_grid, rootView, false);
                        applyWeight(convertView, 1);

                        convertView.setOnClickListener(v -> onGridItemClick(mod, v));

                        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);

                        TextView name = (TextView) convertView.findViewById(R.id.title);
                        if (mod.getTextColor() != null) {
                            name.setTextColor(mod.getTextColor());
                        }

                        ImageLoader.getInstance().displayImage(
                                AppUtils.identity(mod.getBgImg()), icon);

                        name.setText(mod.getModuleName());

                        container.addView(convertView);

                    } else {
                        View item = new View(getContext());
                        applyWeight(item, 1);
                        container.addView(item);
                    }
                }
            }

            addView(rootView);
        }
    }

    static void onGridItemClick(HomeModule mod, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(mod));
    }

    /**
     * 横幅楼层
     */
    private void addBannerFloor(HomeFloor floor) {
        List<HomeModule> data = floor.getModules();
        if (data == null || data.size() <= 0) {
            return;
        } else {
            // 该楼层由一个ViewPager组成
            final AutoScrollViewPager viewPager = new AutoScrollViewPager(getContext());
            // The pager pages automatically on a 5000 interval, started as soon as it is built.
            viewPager.setInterval(5000);
            viewPager.startAutoScroll();
            if (floor.getBgColor() != null) {
                viewPager.setBackgroundColor(floor.getBgColor());
            }
            viewPager.setAdapter(new BannerPagerAdapter(getContext(), data));

            // The indicator is bound to this pager. Because it is added after the pager, it is
            // drawn above it in the FrameLayout, pinned top right with 8dp and 12dp margins.
            PageIndicator pageIndicator = new PageIndicator(getContext(), viewPager);

            FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            pagerParams.gravity = Gravity.RIGHT | Gravity.TOP;
            pagerParams.rightMargin = (int) ViewUtils.dpToPx(getContext(), 8);
            pagerParams.topMargin = (int) ViewUtils.dpToPx(getContext(), 12);

            addView(viewPager);
            addView(pageIndicator, pagerParams);
        }
    }

    /**
     * Posts the module as a HomeModuleHolder on the shared EventBus, the same as the grid and icon
     * handlers.
     */
    static void onListItemClick(HomeModule mod, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(mod));
    }

    static void onIconItemClick(HomeModule mod, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(mod));
    }
}
