/*
 * Compares detected objects by box area, so sorting puts smaller boxes first.
 */
package app.remove.erase

import ixvelio.app.remove.network.model.DetectObjectModel

class DetectionAreaComparator: Comparator<DetectObjectModel> {
  override fun compare(o1: DetectObjectModel, o2: DetectObjectModel): Int {
    // Area is (right-left)*(bottom-top); box 10,20,50,40 gives 40*20 = 800.
    val area1 = (o1.box[2] - o1.box[0]) * (o1.box[3] - o1.box[1])
    val area2 = (o2.box[2] - o2.box[0]) * (o2.box[3] - o2.box[1])
    return compareValues(area1, area2)
  }
}
