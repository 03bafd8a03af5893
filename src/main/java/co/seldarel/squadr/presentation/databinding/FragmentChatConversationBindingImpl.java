/*
 * Implements the conversation binding with a two-bit dirty mask: 0x1 for a new model and 0x2 for
 * invalidateAll. Setting the model or invalidating marks bits and requests a rebind.
 * executeBindings later swaps the mask to zero under lock. When either bit is set and a model is
 * present, it paints the root LinearLayout with the model's background colour. The four child
 * views are located by id and are not written here.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentChatConversationBindingImpl extends FragmentChatConversationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the layout's ids, and the constructor's casts must use the same slot
        // numbers; for example, the message list is slot 2 though it is passed first.
        sViewsWithIds.put(R.id.chat_conversation_toolbar, 1);
        sViewsWithIds.put(R.id.chat_conversation_messages_rv, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.message_input, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[2]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.view.View) bindings[3]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the layout uses to mark it for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 so the first pass applies the colour as soon as a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new model before the
        // rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.mboundView0.setBackgroundColor(model.getResourcesManager().getBackgroundColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
