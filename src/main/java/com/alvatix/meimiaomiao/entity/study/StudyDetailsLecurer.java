package com.alvatix.meimiaomiao.entity.study;

import java.io.Serializable;
import java.util.List;

/**
 * A lecturer's page (the lecturer screen passes it to its list tabs): the lecturer, whether the user
 * follows them (isConcern 1), how many courses they teach, and their live rooms, course series and
 * products, each as course rows.
 */
public class StudyDetailsLecurer implements Serializable {

    /**
     * Every field type, LecturerBean and StudyListBean included, must also be Serializable.
     * Otherwise writing this object throws a NotSerializableException.
     */
    private LecturerBean lecturer;
    /**
     * Unset reads 0, the same as not following.
     */
    private int isConcern;
    /**
     * Unset reads 0, the same as a lecturer with no courses.
     */
    private int studyNumber;
    private List<StudyListBean> liveRoomList;
    private List<StudyListBean> seriesList;
    private List<StudyListBean> productList;

    public LecturerBean getLecturer() {
        return lecturer;
    }

    public void setLecturer(LecturerBean lecturer) {
        this.lecturer = lecturer;
    }

    public int getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public int getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }

    public List<StudyListBean> getLiveRoomList() {
        return liveRoomList;
    }

    public void setLiveRoomList(List<StudyListBean> liveRoomList) {
        this.liveRoomList = liveRoomList;
    }

    public List<StudyListBean> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<StudyListBean> seriesList) {
        this.seriesList = seriesList;
    }

    public List<StudyListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<StudyListBean> productList) {
        this.productList = productList;
    }
}
