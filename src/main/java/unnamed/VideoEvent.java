/*
 * Plain data holder for a video: Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for the five fields, and the four-argument constructor leaves cover null.
 */
package unnamed;

import lombok.Data;

@Data
public class VideoEvent {

  public VideoEvent(String courseContentId, String videoSrc, String name, Long position) {
    this(courseContentId, videoSrc, name, position, null);
  }

  public VideoEvent(String courseContentId, String videoSrc, String name, Long position,
      String cover) {
    this.courseContentId = courseContentId;
    this.videoSrc = videoSrc;
    this.name = name;
    this.position = position;
    this.cover = cover;
  }

  private String courseContentId;
  private String videoSrc;
  private String name;
  private Long position;
  private String cover;
}
