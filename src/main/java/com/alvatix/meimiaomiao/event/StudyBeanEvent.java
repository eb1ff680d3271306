/*
 * An event that wraps one StudyDetailsLecurer object. The object is passed to the constructor and
 * exposed as a public field.
 */
package com.alvatix.meimiaomiao.event;

import com.alvatix.meimiaomiao.entity.study.StudyDetailsLecurer;

public class StudyBeanEvent {
    public StudyDetailsLecurer studyDetailsLecurer;

    public StudyBeanEvent(StudyDetailsLecurer studyDetailsLecurer) {
        this.studyDetailsLecurer = studyDetailsLecurer;
    }
}
