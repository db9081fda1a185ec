/*
 * Shares an order as a chat message. shareOrder creates a text message addressed to the given user
 * and builds a JSON card with title, price, description, image, link, id and type. It nests the
 * card under a "track" key in the message's "msgtype" attribute, then runs the chat repository's
 * send operation through the inherited execute with a default subscriber. Any exception while
 * building the card is printed and the message is not sent, and callers get no result back.
 */
package com.elnotro.android.pei.buyer.interactor;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.ChatRepository;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class OrderShareUseCase extends BaseOrderTask {

    ChatRepository chatRepository;
    Context context;

    @Inject
    public OrderShareUseCase(Context context, ChatRepository repository, OrderApi2 api, ErrorHandler handler) {
        super(api, handler);
        chatRepository = repository;
        this.context = context;
    }

    public void shareOrder(NetOrder order, String toUser) {
        EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.order_share_card), toUser);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", context.getString(R.string.order_share_card));
            // Converts the cost to whole fen. For a total of 12.34, fen is 1234, which the next
            // line splits into 12 yuan and 34 fen.
            int fen = Math.round(order.getTotalCost() * (float)100);
            jsonObject.put("price", context.getString(R.string.cny_yuan, fen / 100)
                    + context.getString(R.string.cny_fen, fen - ((fen / 100)*100)));
            StringBuilder builder = new StringBuilder();
            // Each goods map must hold a goodsName key. A missing key makes toString throw, which
            // the catch below absorbs.
            for (Map m : order.getGoods()) {
                builder.append(m.get("goodsName").toString()).append(", ");
            }
            // Removes the trailing ", ". With an empty goods list the start index is -2, which
            // throws, so the share silently stops.
            builder.delete(builder.length()-2, builder.length());
            jsonObject.put("desc", context.getString(R.string.order_code, order.getOrderNo())
                    + "\n" + context.getString(R.string.order_detail) + builder.toString() + "");
            jsonObject.put("img_url", order.getStoreLogo());
            jsonObject.put("item_url",String.format("http://app.shop.example/seller/order_view.htm?id=%1$d", order.getOrderId()));
            jsonObject.put("order_id", order.getOrderId());
            jsonObject.put("ext_msg_type",7);

            JSONObject orderJson = new JSONObject();
            orderJson.put("track", jsonObject);
            message.setAttribute("msgtype", orderJson);
            // The result of the send is handled only by a raw DefaultSubscriber, so nothing
            // reaches the caller.
            this.execute(chatRepository.sendMessage(message), new DefaultSubscriber());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
