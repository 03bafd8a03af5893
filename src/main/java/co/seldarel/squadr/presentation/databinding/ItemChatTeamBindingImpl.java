/*
 * Implements the conversation row. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings copies the entity's contact name, last-message text and date into the
 * text views and loads its avatar URL into the image. The bits are vm 0x1, item 0x2 and full
 * invalidation 0x4, and all three are read and cleared together under the object's lock.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemChatTeamBindingImpl extends ItemChatTeamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The texts container is mapped by id to slot 5 and is not passed on to the base class.
        sViewsWithIds.put(R.id.texts, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four bound views and the texts container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes avatar, date, message and name in that order, which is why
        // the slots are passed as 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageAvatar.setTag(null);
        this.textName.setTag(null);
        this.textMessage.setTag(null);
        this.textDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; the vm and item bits are raised only by their
                // setters.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item. Together with 0x4, it is the bit executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing under one lock means a setter racing with this pass is applied
            // either now or on the next pass, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel vm = mVm;
        co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity item = mItem;
        // Mask 0x6 covers item and invalidation, so a vm change alone (0x1) leaves the row's views
        // untouched. A null item skips the block and leaves earlier values in the views. For
        // example, setItem on a fresh row gives dirtyFlags 0x6, so all four views are filled.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, item.getContactName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, item.getLastMessageText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, item.getLastMessageDate());
            // Passes R.drawable.placeholder_user along with the URL from getAvatarUrl; the three
            // other extra arguments are null.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.imageAvatar, item.getAvatarUrl(), null, null, R.drawable.placeholder_user, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
