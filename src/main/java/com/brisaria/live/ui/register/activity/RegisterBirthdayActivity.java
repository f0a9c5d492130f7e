/*
 * Builds the birthday step of sign-up around a date picker that starts 25 years back and cannot go
 * past today. Each change of the picked date recomputes the age, shows it and enables continue
 * only at 18 or over. Continue checks the age again, stores it as text in the shared RegisterInfo
 * and opens the gender step.
 */
package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.RegisterBirthdayActiviyBinding;
import com.brisaria.live.ui.register.bean.RegisterInfo;

import java.util.Calendar;

/**
 * Sign-up step 2: the birthday, kept in RegisterInfo as the age in years. Users under 18 cannot
 * continue.
 */
public class RegisterBirthdayActivity extends BaseActivity<RegisterBirthdayActiviyBinding> {

    private static final int MIN_AGE = 18;
    private static final int DEFAULT_AGE = 25;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterBirthdayActivity.class);
        // Starting an activity from a context that is not an Activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.register_birthday_activiy;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Calendar today = Calendar.getInstance();
        mBinding.datePicker.setMaxDate(today.getTimeInMillis());
        // Month comes straight from Calendar, which is 0-based like the DatePicker, so no shift is
        // needed.
        mBinding.datePicker.init(today.get(Calendar.YEAR) - DEFAULT_AGE, today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> showAge());
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvContinueBtn.setOnClickListener(v -> onContinue());
        showAge();
    }

    /** Whole years from the picked date to today. */
    private static int ageOf(int year, int month, int day, Calendar today) {
        int age = today.get(Calendar.YEAR) - year;
        int m = today.get(Calendar.MONTH);
        // Example: a year difference of 30, but today's month and day fall before the picked ones,
        // means the birthday has not come yet this year, so the age is 29.
        if (m < month || (m == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    private int age() {
        return ageOf(mBinding.datePicker.getYear(), mBinding.datePicker.getMonth(),
                mBinding.datePicker.getDayOfMonth(), Calendar.getInstance());
    }

    /**
     * Called on every date change and once at start, so the label and button state always match
     * the picked date.
     */
    private void showAge() {
        int age = age();
        mBinding.tvAge.setText(getString(R.string.register_age, age));
        mBinding.tvContinueBtn.setEnabled(age >= MIN_AGE);
    }

    private void onContinue() {
        int age = age();
        // The age is checked again here rather than trusting the button state alone.
        if (age < MIN_AGE) {
            return;
        }
        // RegisterInfo keeps the age as a string.
        RegisterInfo.getInstance().age = String.valueOf(age);
        RegisterGenderActivity.start(this);
    }
}
