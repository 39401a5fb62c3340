/*
 * Drives EditEduCourseActivity with a "course" extra holding comma-separated names. It checks that
 * each entry becomes one tag, that tags can be added and removed, and that OK returns the
 * remaining tags joined with commas. The course-name editor is only checked for its title and back
 * button.
 */
package com.zendarel.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zendarel.jianli.AppTest;
import com.zendarel.jianli.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CourseTest extends AppTest {

    private EditEduCourseActivity open(String course) {
        return Robolectric.buildActivity(EditEduCourseActivity.class, new Intent().putExtra("course", course)).setup().get();
    }

    /**
     * Ends each tag's text with ';', so "高数,线代" reads back as "高数;线代;" and no tags as "".
     */
    private static String tags(EditEduCourseActivity editor) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < editor.flHobby.getChildCount(); i++) {
            tags.append(((TextView) editor.flHobby.getChildAt(i).findViewById(R.id.txt_tag)).getText()).append(';');
        }
        return tags.toString();
    }

    @Test
    public void eduCoursesAreEditedAsTagsAndReturned() {
        EditEduCourseActivity editor = open("高数,线代");
        assertEquals("教育课程", editor.txtTitle.getText().toString());
        assertEquals("高数;线代;", tags(editor));

        editor.etHobbyName.setText("英语");
        click(editor.findViewById(R.id.img_add));
        assertEquals("高数;线代;英语;", tags(editor));
        // A successful add clears the input; the next add, with the input empty, only shows a
        // toast and adds nothing.
        assertEquals("", editor.etHobbyName.getText().toString());
        click(editor.findViewById(R.id.img_add));
        assertEquals("请输入课程名称", ShadowToast.getTextOfLatestToast());
        assertEquals("高数;线代;英语;", tags(editor));

        // Deleting child 0 drops the first tag, so OK returns "线代,英语" with no trailing comma.
        click(editor.flHobby.getChildAt(0).findViewById(R.id.img_del));
        assertEquals("线代;英语;", tags(editor));

        click(editor.findViewById(R.id.btn_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("线代,英语", shadowOf(editor).getResultIntent().getStringExtra("course"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void noCoursesReturnEmptyAndBackCloses() {
        // An empty extra gives no tags rather than one empty tag, and OK then returns an empty
        // string.
        EditEduCourseActivity editor = open("");
        assertEquals("", tags(editor));
        click(editor.findViewById(R.id.btn_ok));
        assertEquals("", shadowOf(editor).getResultIntent().getStringExtra("course"));
        EditEduCourseActivity other = open("高数");
        click(other.findViewById(R.id.txt_back));
        assertTrue(other.isFinishing());
    }

    @Test
    public void courseNameEditorShowsItsTitle() {
        EditCourseActivity editor = Robolectric.buildActivity(EditCourseActivity.class).setup().get();
        assertEquals("编辑科目名称", editor.txtTitle.getText().toString());
        click(editor.findViewById(R.id.txt_back));
        assertTrue(editor.isFinishing());
    }
}
