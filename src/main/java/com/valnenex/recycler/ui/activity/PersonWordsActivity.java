/*
 * Gives WordsActivity its layout and text resource ids and adds only the injection step.
 */
package com.valnenex.recycler.ui.activity;

import com.valnenex.recycler.R;
import com.valnenex.recycler.presenter.activityP.PersonWordsPresenter;
import com.valnenex.recycler.presenter.constract.PersonWordsConstract;

/**
 * 隐私条款 page: the bundled text R.string.person_words.
 */
public class PersonWordsActivity extends WordsActivity<PersonWordsPresenter> implements PersonWordsConstract.Ui {

    /**
     * Both ids are fixed at construction, before any lifecycle call.
     */
    public PersonWordsActivity() {
        super(R.layout.activity_person_words, R.string.person_words);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
