// Stands in for the data binding compiler's mapper of this app: each bound layout to its binding class.
package miaowu.manhua.shengl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Maps a layout resource id to its binding class, so the data binding library can build the
 * binding for a layout it has just inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case wraps the already inflated root view, and every plain binding is built from
        // that view alone.
        switch (layoutId) {
            case R.layout.activity_home: return new ActivityHomeBinding(view);
            case R.layout.activity_riddle_classify_list: return new ActivityRiddleClassifyListBinding(view);
            case R.layout.activity_my_paint: return new ActivityMyPaintBinding(view);
            case R.layout.activity_paint: return new ActivityPaintBinding(view);
            case R.layout.activity_paint_img: return new ActivityPaintImgBinding(view);
            case R.layout.activity_paint_list: return new ActivityPaintListBinding(view);
            case R.layout.activity_photo_detail: return new ActivityPhotoDetailBinding(view);
            case R.layout.activity_wallpaper_detail: return new ActivityWallpaperDetailBinding(view);
            case R.layout.activity_wallpaper_list: return new ActivityWallpaperListBinding(view);
            case R.layout.item_rv_classify_style: return new ItemRvClassifyStyleBinding(view);
            case R.layout.dialog_clear_style: return new DialogClearStyleBinding(view);
            case R.layout.dialog_save_style: return new DialogSaveStyleBinding(view);
            case R.layout.dialog_sel_color_style: return new DialogSelColorStyleBinding(view);
            case R.layout.fragment_guess: return new FragmentGuessBinding(view);
            case R.layout.fragment_paint: return new FragmentPaintBinding(view);
            case R.layout.fragment_wallpaper: return new FragmentWallpaperBinding(view);
            case R.layout.item_rv_article_list_style: return new ItemRvArticleListStyleBinding(view);
            case R.layout.item_rv_hot_cartoon_style: return new ItemRvHotCartoonStyleBinding(view);
            case R.layout.item_rv_choice_style: return new ItemRvChoiceStyleBinding(view);
            case R.layout.item_rv_bg_style: return new ItemRvBgStyleBinding(view);
            case R.layout.item_rv_guess_tab_style: return new ItemRvGuessTabStyleBinding(view);
            case R.layout.item_rv_paint_list_style: return new ItemRvPaintListStyleBinding(view);
            case R.layout.item_rv_paint_record_style: return new ItemRvPaintRecordStyleBinding(view);
            case R.layout.item_rv_self_color_style: return new ItemRvSelfColorStyleBinding(view);
            case R.layout.item_rv_shape_style: return new ItemRvShapeStyleBinding(view);
            case R.layout.item_rv_twister_style: return new ItemRvTwisterStyleBinding(view);
            case R.layout.item_rv_wallpaper_list_style: return new ItemRvWallpaperListStyleBinding(view);
            case R.layout.item_rv_wallpaper_style: return new ItemRvWallpaperStyleBinding(view);
            case R.layout.item_rv_wallpaper_two_style: return new ItemRvWallpaperTwoStyleBinding(view);
            // ItemTwisterListStyleBinding is abstract, so this case must name the Impl class; it
            // is also the only case that passes the component on.
            case R.layout.item_twister_list_style: return new ItemTwisterListStyleBindingImpl(component, view);
            // Any other id, including a layout that isn't bound, yields null, so the caller gets
            // no binding for it.
            default: return null;
        }
    }

    /**
     * Multi-root layouts get no binding: the array form always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    /** A bound layout's root is tagged "layout/<name>_0". */
    @Override
    public int getLayoutId(String tag) {
        // A tag not shaped as layout/<name>_0 gives 0, the "no layout" value; the prefix ends in
        // '/' and the suffix starts with '_', so a matching tag has at least 9 characters and the
        // substring bounds below can never cross.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            // Strips the 7-character prefix and the 2-character suffix, then reads the R.layout
            // constant of that name by reflection; for example "layout/activity_home_0" becomes
            // "activity_home" and yields R.layout.activity_home.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching field, such as the empty name from "layout/_0", ends here
            // and also gives 0.
            return 0;
        }
    }

    /**
     * No BR ids are mapped, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int localId) { return null; }
}
