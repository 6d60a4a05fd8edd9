package com.melrivia.leepi.generated.callback;

import android.view.View;

// Forwards view clicks to a Listener, tagged with the id of the source that registered it.
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    // identifies which source triggered the click
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
