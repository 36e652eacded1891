/*
 * Robolectric tests of the profile screen opened from the dashboard's profile tile.
 * showsEveryField signs in, opens the tile and compares each of the 31 text fields with the
 * student's profile object in stubs/api-data.json, pairing view ids in FIELDS with JSON keys in
 * KEYS by index. The unknown-student test stores an ID that the file lacks and expects every field
 * to keep "—".
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.isPhoto;
import static com.example.dumkalcollege.AppTestSupport.mainScreen;
import static com.example.dumkalcollege.AppTestSupport.openTile;
import static com.example.dumkalcollege.AppTestSupport.session;
import static com.example.dumkalcollege.AppTestSupport.settle;
import static com.example.dumkalcollege.AppTestSupport.text;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Index-paired with KEYS: FIELDS[i] must show the profile value under KEYS[i]; for example,
     * tvCast shows "category" and tvAbcId shows "abc_nm". Both arrays hold 31 entries and must
     * keep the same length and order.
     */
    private static final int[] FIELDS = {R.id.tvProgram, R.id.tvDepartment, R.id.tvSession, R.id.tvSemester,
            R.id.tvRoll, R.id.tvRegistration, R.id.tvSName, R.id.tvEmail, R.id.tvPhone, R.id.tvDob, R.id.tvBlood,
            R.id.tvGender, R.id.tvCast, R.id.tvReligion, R.id.tvMaritalStatus, R.id.tvAadhaar, R.id.tvWhatsApp,
            R.id.tvVillage, R.id.tvPo, R.id.tvPs, R.id.tvDistrict, R.id.tvPin, R.id.tvFname, R.id.tvFMob,
            R.id.tvMname, R.id.tvMMob, R.id.tvGuardianName, R.id.tvGuardianPhone, R.id.tvGuardianRelationship,
            R.id.tvBanglarShikshaID, R.id.tvAbcId};
    private static final String[] KEYS = {"program_category", "department", "session", "semester", "roll",
            "registration_no", "studentname", "stu_email", "stu_mobile_no", "dob", "blood_group", "gender",
            "category", "religion", "marital_status", "aadhaar_number", "stu_wp_no", "stu_contact_village",
            "stu_post_office", "stu_police_station", "stu_contact_district", "stu_pin_code", "fathername",
            "father_mobile_no", "mothername", "mother_mobile_no", "guardian_name", "guardian_mobile_no",
            "stu_guardian_relationship", "banglarshikshaid", "abc_nm"};

    /**
     * Builds a new main screen for the given student on every call, so the two students checked in
     * one test do not share views.
     */
    private void showsEveryField(String id, String dob, String name) throws Exception {
        View screen = openTile(mainScreen(id, dob), R.id.grid_profile);
        assertEquals(name, text(screen, R.id.tvName));
        assertEquals("ID: " + id, text(screen, R.id.tvStudentId));
        // tvAbcId is the last entry in FIELDS, and its leaving "—" is the condition awaited before
        // the field-by-field comparison.
        waitFor(() -> !text(screen, R.id.tvAbcId).equals("—"));
        JSONObject profile = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api-data.json"))))
                .getJSONObject("students").getJSONObject(id).getJSONObject("profile");
        for (int i = 0; i < FIELDS.length; i++) {
            // The JSON key is the assertion message, so a failure names the field that differs.
            assertEquals(KEYS[i], profile.getString(KEYS[i]), text(screen, FIELDS[i]));
        }
        ImageView avatar = screen.findViewById(R.id.ivAvatar);
        waitFor(() -> isPhoto(avatar.getDrawable()));
    }

    @Test
    public void showsTheSignedInStudentsDetails() throws Exception {
        showsEveryField("1001", "15-03-2004", "Ananya Mondal");
        showsEveryField("1002", "02-11-2003", "Imran Sheikh");
    }

    @Test
    public void unknownStudentKeepsTheLayoutText() throws Exception {
        MainActivity main = mainScreen("1001", "15-03-2004");
        // Replaces the stored user_id after sign-in, and the "ID: 9999" line checked below shows
        // that the profile screen reads this value.
        session().edit().putString("user_id", "9999").commit();
        View screen = openTile(main, R.id.grid_profile);
        assertEquals("ID: 9999", text(screen, R.id.tvStudentId));
        // A positive wait like the one in showsEveryField has no change to wait for here, so
        // settle() runs before the check that nothing replaced the dashes.
        settle();
        for (int field : FIELDS) {
            assertEquals("—", text(screen, field));
        }
    }
}
