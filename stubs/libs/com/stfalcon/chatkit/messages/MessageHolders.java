// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: the holder
// classes and layouts for incoming and outgoing text messages. A layout given here holds views
// with the ids bubble, messageText and (incoming only) messageUserAvatar, declared in
// src/main/res/values/chatkit_ids.xml; a holder class needs a (View, Object payload) constructor.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import co.seldarel.squadV2.R;

public class MessageHolders {
    private Config incomingText;
    private Config outcomingText;

    public MessageHolders setIncomingTextConfig(
            Class<? extends IncomingTextMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout, Object payload) {
        incomingText = new Config(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(
            Class<? extends OutcomingTextMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout, Object payload) {
        outcomingText = new Config(holder, layout, payload);
        return this;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, boolean outgoing) {
        Config config = outgoing ? outcomingText : incomingText;
        if (config == null) {
            throw new IllegalStateException("No " + (outgoing ? "outcoming" : "incoming") + " text config set");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            return config.holder.getConstructor(View.class, Object.class).newInstance(view, config.payload);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
    }

    private static final class Config {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;
        final Object payload;

        Config(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        ImageLoader imageLoader;

        BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(M message);
    }

    public static class IncomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        protected View bubble;
        protected TextView text;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(M message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (userAvatar != null) {
                String avatar = message.getUser().getAvatar();
                boolean shown = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    public static class OutcomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        protected View bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(M message) {
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }
}
