// Stand-in for XPopup's entry point (jitpack only): a builder that sets up custom and confirm popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private PopupPosition position = PopupPosition.Left;
        private boolean shadow = true;

        public Builder(Context context) { this.context = context; }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        /**
         * Only position and shadow reach the popup; the library's builder has many more settings
         * that this stub lacks.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.setup(context, position, shadow);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, listener);
            asCustom(popup);
            return popup;
        }
    }
}
