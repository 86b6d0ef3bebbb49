/*
 * Turns root tags and layout ids into the app's binding classes for the data binding library.
 * getLayoutId looks a tag up in a fixed table of the item row layouts, and getDataBinder then
 * builds the Impl that matches that layout id around a single root view. The table is filled once
 * in the static block and only read afterwards. The multi-view overload and the BR lookup return
 * null for every input.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCartoonCameraBindingImpl;
import flc.ast.databinding.ActivityCartoonPaintBindingImpl;
import flc.ast.databinding.ActivityGraffitiBindingImpl;
import flc.ast.databinding.ActivityHistoryBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLineDraftBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityMyCollBindingImpl;
import flc.ast.databinding.ActivityPreviewBindingImpl;
import flc.ast.databinding.ActivityPreviewLineBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivityWebBindingImpl;
import flc.ast.databinding.FragmentBoardBindingImpl;
import flc.ast.databinding.FragmentBrushBindingImpl;
import flc.ast.databinding.FragmentColorBindingImpl;
import flc.ast.databinding.FragmentEditTextBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMakeBindingImpl;
import flc.ast.databinding.FragmentPaintBindingImpl;
import flc.ast.databinding.FragmentTutorialBindingImpl;
import flc.ast.databinding.ItemAlbumChildBindingImpl;
import flc.ast.databinding.ItemBannerBindingImpl;
import flc.ast.databinding.ItemFilterBindingImpl;
import flc.ast.databinding.ItemLikeBindingImpl;
import flc.ast.databinding.ItemLineBindingImpl;
import flc.ast.databinding.ItemLine2BindingImpl;
import flc.ast.databinding.ItemPenColorBindingImpl;
import flc.ast.databinding.ItemPhoneAlbumBindingImpl;
import flc.ast.databinding.ItemSelectPicBindingImpl;
import flc.ast.databinding.ItemStickerBindingImpl;
import flc.ast.databinding.ItemTutorialBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the app's layouts to their bindings (the data binding compiler does not run here). Rows bound
 * by DataBindingUtil.bind are found by their root tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a tag to a layout id, only for the item_ row layouts; activity and fragment tags are
     * absent, so getLayoutId gives 0 for them.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    static {
        LAYOUTS.put("layout/item_album_0", R.layout.item_album);
        LAYOUTS.put("layout/item_banner_0", R.layout.item_banner);
        LAYOUTS.put("layout/item_child_0", R.layout.item_child);
        LAYOUTS.put("layout/item_filter_0", R.layout.item_filter);
        LAYOUTS.put("layout/item_like_0", R.layout.item_like);
        LAYOUTS.put("layout/item_line_0", R.layout.item_line);
        LAYOUTS.put("layout/item_line2_0", R.layout.item_line2);
        LAYOUTS.put("layout/item_pen_color_0", R.layout.item_pen_color);
        LAYOUTS.put("layout/item_select_pic_0", R.layout.item_select_pic);
        LAYOUTS.put("layout/item_sticker_0", R.layout.item_sticker);
        LAYOUTS.put("layout/item_tutorial_0", R.layout.item_tutorial);
    }

    /**
     * Checks layoutId against each layout constant in turn and constructs the first matching Impl
     * with the given component and root view. For example, the tag layout/item_line2_0 gives
     * R.layout.item_line2 from getLayoutId, and this method then returns a new
     * ItemLine2BindingImpl. A new layout needs a branch here and, if its rows are bound by tag, an
     * entry in LAYOUTS as well.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_cartoon_camera) {
            return new ActivityCartoonCameraBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_cartoon_paint) {
            return new ActivityCartoonPaintBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_graffiti) {
            return new ActivityGraffitiBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_history) {
            return new ActivityHistoryBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_line_draft) {
            return new ActivityLineDraftBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_more) {
            return new ActivityMoreBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_my_coll) {
            return new ActivityMyCollBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_preview) {
            return new ActivityPreviewBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_preview_line) {
            return new ActivityPreviewLineBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_select_pic) {
            return new ActivitySelectPicBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_web) {
            return new ActivityWebBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_board) {
            return new FragmentBoardBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_brush) {
            return new FragmentBrushBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_color) {
            return new FragmentColorBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_edit_text) {
            return new FragmentEditTextBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_make) {
            return new FragmentMakeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_paint) {
            return new FragmentPaintBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tutorial) {
            return new FragmentTutorialBindingImpl(component, view);
        } else if (layoutId == R.layout.item_album) {
            // The item_album layout is bound by ItemPhoneAlbumBindingImpl, whose name does not
            // follow the layout name.
            return new ItemPhoneAlbumBindingImpl(component, view);
        } else if (layoutId == R.layout.item_banner) {
            return new ItemBannerBindingImpl(component, view);
        } else if (layoutId == R.layout.item_child) {
            // Likewise item_child is bound by ItemAlbumChildBindingImpl, so search by layout
            // constant, not by class name.
            return new ItemAlbumChildBindingImpl(component, view);
        } else if (layoutId == R.layout.item_filter) {
            return new ItemFilterBindingImpl(component, view);
        } else if (layoutId == R.layout.item_like) {
            return new ItemLikeBindingImpl(component, view);
        } else if (layoutId == R.layout.item_line) {
            return new ItemLineBindingImpl(component, view);
        } else if (layoutId == R.layout.item_line2) {
            return new ItemLine2BindingImpl(component, view);
        } else if (layoutId == R.layout.item_pen_color) {
            return new ItemPenColorBindingImpl(component, view);
        } else if (layoutId == R.layout.item_select_pic) {
            return new ItemSelectPicBindingImpl(component, view);
        } else if (layoutId == R.layout.item_sticker) {
            return new ItemStickerBindingImpl(component, view);
        } else if (layoutId == R.layout.item_tutorial) {
            return new ItemTutorialBindingImpl(component, view);
        }
        // Any layout id without a branch, including 0, yields null rather than an exception.
        return null;
    }

    /**
     * Returns null for every layout id and view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only <merge> roots bind several views; no layout here has one.
        return null;
    }

    /**
     * Reads the tag table; a tag that is missing, or null, gives 0, since HashMap finds no entry
     * for it.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUTS.get(tag);
        // The Integer is unboxed only when an entry was found, because unboxing a null Integer
        // would throw.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No layout declares a variable.
        return null;
    }
}
