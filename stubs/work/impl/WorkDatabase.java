// Stand-in for WorkManager's WorkDatabase under the lost names its Java callers use (l = preferenceDao, whose h =
// getLongValue and j = insertPreference): wraps the real database and hands on to its PreferenceDao.
package work.impl;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

public final class WorkDatabase {
    public final androidx.work.impl.WorkDatabase real;

    public WorkDatabase(androidx.work.impl.WorkDatabase real) {
        this.real = real;
    }

    public Preferences l() {
        return new Preferences(real.preferenceDao());
    }

    public static final class Preferences {
        private final PreferenceDao dao;

        Preferences(PreferenceDao dao) {
            this.dao = dao;
        }

        public Long h(String key) {
            return dao.getLongValue(key);
        }

        public void j(qa.d_2 preference) {
            dao.insertPreference(new Preference(preference.a, preference.b));
        }
    }
}
