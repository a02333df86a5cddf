// Stand-in for the riddle library's database access: reads every twister from the data file
// riddle/twisters.tsv on the class path (kind, riddle and answer, tab-separated, one per line).
package com.stark.riddle.lib.model.db;

import com.stark.riddle.lib.model.bean.Twister;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RiddleDaoHelperManager {

    private static final TwisterDbHelper TWISTER_DB_HELPER = new TwisterDbHelper();

    public static TwisterDbHelper getTwisterDbHelper() {
        return TWISTER_DB_HELPER;
    }

    public static class TwisterDbHelper {

        public List<Twister> getAll() {
            List<Twister> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    RiddleDaoHelperManager.class.getResourceAsStream("/riddle/twisters.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] cols = line.split("\t");
                    if (cols.length == 3) {
                        list.add(new Twister(cols[0], cols[1], cols[2]));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }
}
