// Stand-in for GSYVideoPlayer's ExoPlayer engine (tv.danmaku.ijk.media.exo2): a name for PlayerFactory only.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
