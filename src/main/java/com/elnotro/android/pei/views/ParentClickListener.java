/*
 * Forwards every click on a view to AgentInfoPage.onGenderClick with that same view; instances
 * come only from create because the constructor is private.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ParentClickListener implements View.OnClickListener {
  private final AgentInfoPage agentInfoPage;

  private ParentClickListener(AgentInfoPage agentInfoPage) {
    this.agentInfoPage = agentInfoPage;
  }

  @Override
  public void onClick(View v) {
    agentInfoPage.onGenderClick(v);
  }

  public static View.OnClickListener create(AgentInfoPage agentInfoPage) {
    return new ParentClickListener(agentInfoPage);
  }
}
