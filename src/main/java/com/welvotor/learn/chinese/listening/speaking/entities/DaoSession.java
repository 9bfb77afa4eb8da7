/*
 * Builds the greenDAO session that owns one LessonDao and one SentenceDao over a single database.
 * The constructor clones each DAO's config from the shared map, so this session gets its own
 * identity scope. It then builds the DAOs on those clones and registers them by entity class;
 * clear empties both scopes.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lessonDaoConfig;
    private final DaoConfig sentenceDaoConfig;

    private final LessonDao lessonDao;
    private final SentenceDao sentenceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for LessonDao, or get returns null and clone throws. The
        // clone keeps this session's identity cache apart from other sessions built from the same
        // map.
        lessonDaoConfig = daoConfigMap.get(LessonDao.class).clone();
        lessonDaoConfig.initIdentityScope(type);

        sentenceDaoConfig = daoConfigMap.get(SentenceDao.class).clone();
        sentenceDaoConfig.initIdentityScope(type);

        // The configs are initialised first because each DAO is constructed on its finished
        // config.
        lessonDao = new LessonDao(lessonDaoConfig, this);
        sentenceDao = new SentenceDao(sentenceDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session can route entity
        // operations by class.
        registerDao(Lesson.class, lessonDao);
        registerDao(Sentence.class, sentenceDao);
    }

    public void clear() {
        lessonDaoConfig.clearIdentityScope();
        sentenceDaoConfig.clearIdentityScope();
    }

    public LessonDao getLessonDao() {
        return lessonDao;
    }

    public SentenceDao getSentenceDao() {
        return sentenceDao;
    }

}
