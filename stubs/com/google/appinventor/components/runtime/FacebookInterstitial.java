// Stand-in for App Inventor's FacebookInterstitial, the Facebook interstitial ad service, which is
// not rebuilt here: an ad "loads" at once and "shows" as a log line.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class FacebookInterstitial implements Component
{
  private String placementId;

  public FacebookInterstitial(Form form)
  {
  }

  public void PlacementID(String placementId)
  {
    this.placementId = placementId;
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowAd()
  {
    Log.i("FacebookInterstitial", "ShowAd " + placementId);
  }
}
