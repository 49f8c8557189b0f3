package unnamed;

import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;

/**
 * The album list's record row (show type 1): AlbumShowAdapter's row, built with the album page's item listener.
 */
public class AlbumCoverBinder extends AlbumShowAdapter {

    public OnAlbumItemListener itemListener;

    public AlbumCoverBinder(OnAlbumItemListener itemListener) {
        super(null);
        this.itemListener = itemListener;
    }

    public interface OnAlbumItemListener {
        void onShowmapClick(AlbumShowmapBean.AlbumShowmap showmap);

        void onShowmapLongClick(AlbumShowmapBean.AlbumShowmap showmap);

        void onFollowClick(AlbumShowmapBean.AlbumShowmap showmap);
    }
}
