// Stand-in for the jiecao player's VideoEvents: the event a JCVideoPlayer hands its OnStartPlayListener when it starts playing.
package fm.jiecao.jcvideoplayer_lib;

public class VideoEvents {
}
