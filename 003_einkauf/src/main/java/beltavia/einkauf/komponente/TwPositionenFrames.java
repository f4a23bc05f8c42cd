/*
 * Holds a list of position frames and finds them by number, date range, business year, foreign
 * number (fremdeNummer) or title, either among the loaded members or straight from a database
 * table. Every instance access goes through getFrame, which reloads that frame from the Einkauf
 * database before returning it, so each loop costs one load per element visited. The static
 * searches build a WHERE clause with one of the createSqlSelectString builders and turn the rows
 * into objects with MsResultSet.createAllObjects. They then scan the result from the last element
 * to the first and return the first match in an MsFound. The foreign-number and title searches
 * fall back to the plain number search when that string is empty.
 */
package beltavia.einkauf.komponente;

import java.util.Set;
import java.util.TreeSet;

import beltavia.einkauf.komponente.generated.TwPositionenFramesGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

/**
 * Collection aller Frames.
 */
public abstract class TwPositionenFrames extends TwPositionenFramesGenerated {

/**
 * Konstruktor.
 */
public TwPositionenFrames () {
}


public TwPositionenFrames(Integer id) {
    super(id);
}


public TwPositionenFrames(MsObject parent) {
    super(parent);
}


/**
 * Base query that hides rows flagged as deleted; for table "pos" the result is "SELECT * FROM pos
 * WHERE isGelöscht = 0".
 */
public static String createSqlSelectString (String tableName) {
    return createSqlSelectString(tableName, "isGelöscht = 0");
}


public static String createSqlSelectString
                            (String tableName, 
                             TwNummer nummer) {
    // Unlike the other builders this adds no isGelöscht filter, so the static searchFor appends "
    // AND isGelöscht = 0" itself; a number with object id 42 gives "SELECT * FROM t WHERE nummer =
    // '42'".
    return new StringBuffer("SELECT * FROM ")
                    .append(tableName)
                    .append(" WHERE nummer = '").
                      append(nummer.getObjectId().toString())
                      .append("'").toString();
}


public static String createSqlSelectString (String tableName, MsObject parent) {
    // Builds on the deleted filter, giving "... WHERE isGelöscht = 0 AND parent = '<parent id>'".
    return
        new StringBuffer(createSqlSelectString(tableName))
                                         .append(" AND parent = '")
                                         .append(parent.getObjectId().toString())
                                         .append("'").toString();
}


public static String 
    createSqlSelectStringNummer (Geschue4ftsjahr geschüftsjahr,
                                 MsInteger laufendeNummer, 
                                 String parent) {
    // Reads number records from einknummer for one business year and running number whose parent
    // column starts with the given string (LIKE with a trailing %). The static searchFor passes
    // the table name here.
    return new StringBuffer("SELECT * FROM einknummer")
                    .append(" WHERE geschäftsjahr = '")
                    .append(geschüftsjahr.getObjectId().toString())
                    .append("' AND laufendeNummer = '")
                    .append(laufendeNummer.get())
                    .append("' AND parent LIKE '")
                    .append(parent)
                    .append("%'")
                      .toString();
}


/**
 * Both bounds are inclusive under TwNummer.compareTo, so frames numbered exactly von or bis are
 * kept; if von sorts after bis the result is empty.
 */
public MsCollection getFor (TwNummer von, TwNummer bis) {
    MsCollection coll = new MsCollection();
    for (int i = 0; i < size(); i++) {
        TwPositionenFrame frame = getFrame(i);
        if (frame.getNummer().compareTo(von) >= 0 && frame.getNummer().compareTo(bis) <= 0)
            coll.add(frame);
    }
    return coll;
}


public MsCollection getFor (MsDateRange range) {
    MsCollection coll = new MsCollection();
    for (int i = 0; i < size(); i++) {
        TwPositionenFrame frame = getFrame(i);
        // Whether the range ends count as inside is decided by MsDateRange.dateWithin.
        if (range.dateWithin(frame.getDatum()))
            coll.add(frame);
    }
    return coll;
}


public MsCollection getFor (Geschue4ftsjahr jahr) {
    MsCollection coll = new MsCollection();
    for (int i = 0; i < size(); i++) {
        TwPositionenFrame frame = getFrame(i);
        // Matches by equals on the business year of the frame's number, not by a date range.
        if (frame.getNummer().getGeschäftsjahr().equals(jahr))
            coll.add(frame);
    }
    return coll;
}


public TwPositionenFrame getFrame (int index) {
    // elements is the inherited backing list, and every entry must be a TwPositionenFrame or the
    // cast throws.
    TwPositionenFrame frame = (TwPositionenFrame) elements.get(index);
    // The load runs on every call, so code that calls getFrame(i) twice for one index, such as the
    // searches below, loads that frame twice.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(frame);
    return frame;
}


public MsCollection getMax (int max) {
    MsCollection coll = new MsCollection();
    // Start index is clamped to 0: with 5 elements and max 3 this returns indices 2 to 4, with max
    // 10 it returns all 5, and with max 0 or less it returns nothing.
    for (int i = Math.max(0,size() - max); i < size(); i++) {
        coll.add(getFrame(i));
    }
    return coll;
}


public MsCollection getNummern () {
    MsCollection nummerColl = new MsCollection();
    // The TreeSet sorts by TwNummer's ordering and drops numbers that compare equal, so the result
    // is the distinct numbers in ascending order.
    Set<TwNummer> nummernSet = new TreeSet<TwNummer>();
    for (int i = 0; i < size(); i++) {
        TwPositionenFrame frame = getFrame(i);
        nummernSet.add(frame.getNummer());
    }
    for (TwNummer nummer : nummernSet) {
        nummerColl.add(nummer);
    }
    return nummerColl;
}


public String infoString () {
    return super.infoString();
}


void newMethod() {
}


/**
 * Nimmt eine Nummer und liefert einen Frame als Ergebnis, in dem diese Nummer enthalten ist.
 */
public MsFound searchFor (TwNummer nummer) {
    // Scans forward from index 0 and stops at the first frame whose number compares equal; the
    // MsFound stays empty if none matches.
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
        TwPositionenFrame frame = getFrame(i);
        if (frame.getNummer().compareTo(nummer) == 0) {
            found.result(getFrame(i));
            break;
        }
    }
    return found;
}


public static MsFound searchFor (TwNummer nummer, String tableName) {
    // First stage: load every einknummer record with the same business year and running number
    // whose parent starts with tableName.
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname("einknummer");
    MsCollection nummern = new MsCollection();
    nummern.addAll(MsResultSet
                        .createAllObjects(table, 
                                          createSqlSelectStringNummer(nummer.getGeschäftsjahr(), 
                                                                      nummer.getLaufendeNummer(), 
                                                                      tableName), 
                                          table.getName()));
    MsFound found = new MsFound();
    // Second stage, newest record first: query tableName for non-deleted frames that reference
    // that number record, and stop at the first record that has any.
    for (int i = nummern.size() - 1; i >= 0; i--) {
        TwNummer nummerLoeschen = (TwNummer) nummern.get(i);
        SqlTable tableLoeschen = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
        MsCollection frames = new MsCollection();
        frames.addAll(MsResultSet
                        .createAllObjects(tableLoeschen, 
                                          createSqlSelectString(tableName, nummerLoeschen) + " AND isGelöscht = 0", 
                                          tableLoeschen.getName()));
        
        if (!frames.isEmpty()) {
            found.result(frames.first());
            break;
        }
    }
    return found;
}


public static MsFound searchFor (TwNummer nummer, String tableName, 
                                 MsObject parent) {
    // Loads all non-deleted frames of the parent, then scans from the end, so among frames with
    // equal numbers the last one loaded wins.
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet
                    .createAllObjects(table, 
                                      createSqlSelectString(tableName, parent), 
                                      table.getName()));
    MsFound found = new MsFound();
    for (int i = frames.size() - 1; i >= 0; i--) {
        if (frames.getFrame(i).getNummer().compareTo(nummer) == 0) {
            found.result(frames.getFrame(i));
            break;
        }
    }
    return found;
}


public void updateSelectionStati () {
    for (int i = 0; i < size(); i++) {
        // Each frame is reloaded by getFrame before it updates its own selection status.
        getFrame(i).updateSelectionStatus();
    }
}


public static String 
    createSqlSelectString (String tableName, 
                           MsObject parent, 
                           MsDateRange range) {
    String firstPart = createSqlSelectString(tableName, parent);
    // The range passes through getZeitraumCopy first, and its from and to dates are written in
    // americanString form as inclusive bounds on datum.
    MsDateRange copyRange = Einkauf.getEinkauf().getZeitraumCopy(range);
    return new StringBuffer(firstPart).append(" AND datum >= '")
                           .append(copyRange.getFrom().americanString())
                           .append("' AND datum <= '")
                           .append(copyRange.getTo().americanString())
                           .append("'").toString();
}


public static String 
    createSqlSelectString (String tableName, String joinTableString, 
                           MsDateRange range) {
    // Selects from two tables at once; the deleted filter applies only to the join table, and
    // datum is used unqualified.
    String tables = new StringBuffer("SELECT * FROM ")
                        .append(tableName).append(", ").append(joinTableString).toString();
    String firstPart = new StringBuffer(tables).append(" WHERE ")
                                 .append(joinTableString).append(".isGelöscht = 0").toString();
    MsDateRange copyRange = Einkauf.getEinkauf().getZeitraumCopy(range);
    String secondPart = new StringBuffer(firstPart).append(" AND datum >= '")
                           .append(copyRange.getFrom().americanString())
                           .append("' AND datum <= '")
                           .append(copyRange.getTo().americanString())
                           .append("'").toString();
    // Join rule: join table id = substring(parent, length + 2). For joinTableString "auftrag" (7
    // characters) this is substring(parent, 9), which skips the first 8 characters. Parent values
    // must therefore read as the join table name, one separator character, then the id.
    return new StringBuffer(secondPart).append(" AND ")
                           .append(joinTableString).append(".id = substring(")
                           .append(tableName).append(".parent, ")
                           .append(joinTableString.length() + 2).append(")").toString();
}


/**
 * Liefert den Frame mit der Nummer und der fremden Nummer.
 */
public MsFound searchForFremdeNummer (TwNummer  nummer, 
                                      MsString  fremdeNummer) {
    // An empty foreign number reduces the search to the number alone.
    if (fremdeNummer.isEmpty())
        return searchFor(nummer);
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
        // containsFremdeNummer checks both the number and the foreign number on the loaded frame.
        if (getFrame(i).containsFremdeNummer(nummer, fremdeNummer)) {
            found.result(getFrame(i));
            break;
        }
    }
    return found;
}


public static MsFound searchForFremdeNummer (TwNummer  nummer, 
                                             MsString  fremdeNummer, 
                                             String    tableName) {
    if (fremdeNummer.isEmpty())
        return searchFor(nummer, tableName);
    // Hochkommas in der fremden Nummer maskieren
    String whereCondition = 
        new StringBuffer(createSqlSelectString(tableName)).append(" AND fremdeNummer = '")
                                           .append(String.valueOf(fremdeNummer).replace("'", "''"))
                                           .append("'").toString();
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet.createAllObjects(table, 
                                               whereCondition, 
                                               table.getName()));
    MsFound found = new MsFound();
    // The SQL already matched the foreign number, but each candidate must still satisfy
    // containsFremdeNummer together with the number; the scan runs from the last row.
    for (int i = frames.size() - 1; i >= 0; i--) {
        if (frames.getFrame(i).containsFremdeNummer(nummer, fremdeNummer)) {
            found.result(frames.getFrame(i));
            break;
        }
    }
    return found;
}


public static MsFound searchForFremdeNummer (TwNummer nummer, 
                                             MsString fremdeNummer, 
                                             String tableName, 
                                             MsObject parent) {
    if (fremdeNummer.isEmpty())
        return searchFor(nummer, tableName, parent);
    // Hochkommas in der fremden Nummer maskieren
    String whereCondition = 
        new StringBuffer(createSqlSelectString(tableName, parent))
                           .append(" AND fremdeNummer = '")
                           .append(String.valueOf(fremdeNummer).replace("'", "''"))
                           .append("'").toString();
    // Same procedure as the table-wide variant, but limited to non-deleted rows of the given
    // parent.
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet.createAllObjects(table, 
                                               whereCondition, 
                                               table.getName()));
    MsFound found = new MsFound();
    for (int i = frames.size() - 1; i >= 0; i--) {
        if (frames.getFrame(i).containsFremdeNummer(nummer, fremdeNummer)) {
            found.result(frames.getFrame(i));
            break;
        }
    }
    return found;
}


/**
 * Liefert den Frame mit der Nummer und dem Titel.
 */
public MsFound searchForTitel (TwNummer nummer, MsString  titel) {
    if (titel.isEmpty())
        return searchFor(nummer);
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
        // contains checks the number and the title together, in list order from the first frame.
        if (getFrame(i).contains(nummer, titel)) {
            found.result(getFrame(i));
            break;
        }
    }
    return found;
}


public static MsFound searchForTitel (TwNummer nummer, 
                                      MsString  titel, 
                                      String    tableName) {
    if (titel.isEmpty())
        return searchFor(nummer, tableName);
    // The title is not part of the SQL, so every non-deleted row of the table is loaded and
    // matched in memory.
    String whereCondition = createSqlSelectString(tableName);
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet.createAllObjects(table, 
                                               whereCondition, 
                                               table.getName()));
    MsFound found = new MsFound();
    for (int i = frames.size() - 1; i >= 0; i--) {
        TwPositionenFrame frame = frames.getFrame(i);
        // Only this variant skips default objects before testing number and title.
        if (!frame.isDefaultObject() && frame.contains(nummer, titel)) {
            found.result(frame);
            break;
        }
    }
    return found;
}


public static MsFound searchForTitel (TwNummer nummer, 
                                      MsString titel, 
                                      String tableName, 
                                      MsObject parent) {
    if (titel.isEmpty())
        return searchFor(nummer, tableName, parent);
    // Restricted to the parent's non-deleted rows; the title is matched in memory, with no
    // default-object check.
    String whereCondition = createSqlSelectString(tableName, parent);
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet.createAllObjects(table, 
                                               whereCondition, 
                                               table.getName()));
    MsFound found = new MsFound();
    for (int i = frames.size() - 1; i >= 0; i--) {
        if (frames.getFrame(i).contains(nummer, titel)) {
            found.result(frames.getFrame(i));
            break;
        }
    }
    return found;
}


public static String 
    createSqlSelectString (String tableName, String condition) {
    // Shared base builder: the condition is appended as given after WHERE.
    return new StringBuffer("SELECT * FROM ")
                    .append(tableName).append(" WHERE ").append(condition).toString();
}


public static MsFound searchForFremdeNummer (MsString  fremdeNummer, 
                                             String    tableName) {
    // Hochkommas in der fremden Nummer maskieren
    String whereCondition = 
        new StringBuffer(createSqlSelectString(tableName))
                            .append(" AND fremdeNummer = '")
                            .append(String.valueOf(fremdeNummer).replace("'", "''")).append("'").toString();
    SqlTable table = Einkauf.getEinkauf().getDatabase().searchClassname(tableName);
    EinkPositionenFrames frames = new EinkPositionenFrames();
    frames.addAll(MsResultSet
                    .createAllObjects(table, 
                                      whereCondition, 
                                      table.getName()));
    MsFound found = new MsFound();
    for (int i = frames.size() - 1; i >= 0; i--) {
        // Each SQL match is checked again in memory, ignoring case; scanning from the end returns
        // the last matching row loaded.
        if (frames.getFrame(i).getFremdeNummer().equalsIgnoreCase(fremdeNummer)) {
            found.result(frames.getFrame(i));
            break;
        }
    }
    return found;
}

}
