package com.example.dumkalcollege;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * The main screen LoginActivity opens: a header with the signed-in student and, below it, the home
 * dashboard in fragment_container, where the dashboard's tiles open their screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // LoginActivity passes the student as extras.
        Intent intent = getIntent();
        String userId = intent.getStringExtra("user_id");
        String name = intent.getStringExtra("name");
        String profileImage = intent.getStringExtra("profile_image");

        TextView headerName = findViewById(R.id.header_name);
        TextView headerEmail = findViewById(R.id.header_email);
        ImageView headerImage = findViewById(R.id.header_profile_image);
        if (!TextUtils.isEmpty(name)) headerName.setText(name);
        if (!TextUtils.isEmpty(userId)) headerEmail.setText("ID: " + userId);
        if (!TextUtils.isEmpty(profileImage)) {
            Glide.with(this).load(profileImage).placeholder(R.mipmap.ic_launcher).into(headerImage);
        }

        // On recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new HomeFragment())
                    .commit();
        }
    }
}
