/*
 * Maps the WeiterverarbeitungAvg table to step objects and back. initFields declares fifteen
 * columns, loadObject fills an existing object from the row with its id, and createUpdateString
 * writes the same columns back in the same order. Columns that hold object ids are turned into
 * objects through the database's queryCreateObject. The one-argument createObject reads the row's
 * avg reference and hands it to the two-argument form, which picks the concrete step class from
 * that description's name.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Abzue4hlen;
import beltavia.kalkulation.komponente.Anstanzen;
import beltavia.kalkulation.komponente.Ausstanzen;
import beltavia.kalkulation.komponente.Bohren;
import beltavia.kalkulation.komponente.EndlosZusammentragen;
import beltavia.kalkulation.komponente.Falzen;
import beltavia.kalkulation.komponente.Kaschieren;
import beltavia.kalkulation.komponente.Lackieren;
import beltavia.kalkulation.komponente.Leimen;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.kalkulation.komponente.Nummerieren;
import beltavia.kalkulation.komponente.Nuten;
import beltavia.kalkulation.komponente.NutzenBogenGruppe;
import beltavia.kalkulation.komponente.Perforieren;
import beltavia.kalkulation.komponente.Prue4gen;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Spiralisieren;
import beltavia.kalkulation.komponente.Sue4tzeZusammentragen;
import beltavia.kalkulation.komponente.Trennschneiden;
import beltavia.kalkulation.komponente.True4gerbandRufcsten;
import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.kalkulation.komponente.WvDiverses;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlZuschuss;

public class SqlWeiterverarbeitungAvg extends SqlTable
{
    /**
     * Sets neither name nor javaClassName, so SQL built here uses whatever SqlTable holds in name.
     */
    public SqlWeiterverarbeitungAvg()
    {
    }

    public SqlWeiterverarbeitungAvg(MsObject owner)
    {
        super(owner);

        // name is the table name that every SELECT and UPDATE in this class is built from.
        super.name = "WeiterverarbeitungAvg";
        super.javaClassName = "WeiterverarbeitungAvg";
    }

    /**
     * The trailing numbers are column positions; createUpdateString marks the same positions, so a
     * new column needs a matching SET term there and a setter call in loadObject.
     */
    public void initFields()
    {
		//WeiterverarbeitungAvg
		add(new SqlInteger(this, "id", false, false, "", "")); // 0
		// parent, avg, apl, material, schwierigkeit and nutzenBogenGruppe hold object ids that
		// loadObject resolves into objects.
		add(new SqlObjectId(this, "parent", false, false, "", "")); // 1
		add(new SqlInteger(this, "nummer", false, false, "", "")); // 2
		add(new SqlObjectId(this, "avg", false, false, "", "")); // 3
		add(new SqlInteger(this, "anzahl", false, false, "", "")); // 4
		add(new SqlObjectId(this, "apl", false, false, "", "")); // 5
		add(new SqlFormat(this, "format", false, false, "", "")); // 6
		add(new SqlObjectId(this, "material", false, false, "", "")); // 7
		add(new SqlObjectId(this, "schwierigkeit", false, false, "", "")); // 8
		add(new SqlInteger(this, "parameter", false, false, "", "")); // 9
		add(new SqlInteger(this, "prozent", false, false, "", "")); // 10
		add(new SqlZuschuss(this, "zuschuss", false, false, "", "")); // 11
		add(new SqlObjectId(this, "nutzenBogenGruppe", false, false, "", "")); // 12
		add(new SqlInteger(this, "bogenNummer", false, false, "", "")); // 13
		add(new SqlInteger(this, "entspricht", false, false, "", "")); // 14

        // Only id gets the key named Primary; each of the other fourteen columns is added with an
        // empty key name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
        addKey("", "avg");
        addKey("", "anzahl");
        addKey("", "apl");
        addKey("", "format");
        addKey("", "material");
        addKey("", "schwierigkeit");
        addKey("", "parameter");
        addKey("", "prozent");
        addKey("", "zuschuss");
        addKey("", "nutzenBogenGruppe");
        addKey("", "bogenNummer");
        addKey("", "entspricht");

    }

    /**
     * The object must already carry its id, because the row is looked up by it; the fields are set
     * on that same object, not on a new one.
     */
    public void loadObject(MsObject object)
    {
        WeiterverarbeitungAvg wvAvg =(WeiterverarbeitungAvg)object;

        try
        {
            // The id is put into the text as a quoted literal, not bound as a parameter.
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {

            wvAvg.setId(rs.getInteger("id"));
            // parent is the only reference set without a cast, so it may be any MsObject; the five
            // casts below throw ClassCastException, which is not caught here.
            wvAvg.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            wvAvg.setNummer(rs.getInteger("nummer"));
            wvAvg.setAvg((LeistungDescription)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("avg")));
            wvAvg.setAnzahl(rs.getInteger("anzahl"));
            wvAvg.setApl((AbstractApl)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("apl")));
            wvAvg.setFormat(rs.getFormat("format"));
            wvAvg.setMaterial((AbstractMaterialObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("material")));
            wvAvg.setSchwierigkeit((Qualitue4tsStufe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("schwierigkeit")));
            wvAvg.setParameter(rs.getInteger("parameter"));
            wvAvg.setProzent(rs.getInteger("prozent"));
            wvAvg.setZuschuss(rs.getZuschuss("zuschuss"));
            wvAvg.setNutzenBogenGruppe((NutzenBogenGruppe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppe")));
            wvAvg.setBogenNummer(rs.getInteger("bogenNummer"));
            wvAvg.setEntspricht(rs.getInteger("entspricht"));

            // The close also runs when a getter throws, because it sits in a finally block.
            }
            finally
            {
            rs.close();
            }
        }
        catch(SQLException e)
        {
            // The error is only printed; the caller gets no signal, and fields set before the
            // failing getter keep their new values.
            MsSystem.println("SqlWeiterverarbeitungAvg - SQLError in loadObject: " + e);
        }
    }

    /**
     * Only builds the statement text and does not run it; the parent is written through
     * getSqlParent rather than the parent object.
     */
    public String createUpdateString(MsObject object)
    {
        WeiterverarbeitungAvg wvAvg = (WeiterverarbeitungAvg)object;
        String sql;

        sql = "UPDATE " + name + " SET ";
        // id is rewritten too, but with the same value the WHERE clause matches, e.g. id 42 gives
        // "id = 42"-style SET plus "WHERE id = '42'".
        sql += SqlInteger.toSqlString(wvAvg.getId(), "id") + ", "; // 0
        sql += SqlObjectId.toSqlString(wvAvg.getSqlParent(), "parent") + ", "; // 1
        sql += SqlInteger.toSqlString(wvAvg.getNummer(), "nummer") + ", "; // 2
        sql += SqlObjectId.toSqlString(wvAvg.getAvg(), "avg") + ", "; // 3
        sql += SqlInteger.toSqlString(wvAvg.getAnzahl(), "anzahl") + ", "; // 4
        sql += SqlObjectId.toSqlString(wvAvg.getApl(), "apl") + ", "; // 5
        sql += SqlFormat.toSqlString(wvAvg.getFormat(), "format") + ", "; // 6
        sql += SqlObjectId.toSqlString(wvAvg.getMaterial(), "material") + ", "; // 7
        sql += SqlObjectId.toSqlString(wvAvg.getSchwierigkeit(), "schwierigkeit") + ", "; // 8
        sql += SqlInteger.toSqlString(wvAvg.getParameter(), "parameter") + ", "; // 9
        sql += SqlInteger.toSqlString(wvAvg.getProzent(), "prozent") + ", "; // 10
        sql += SqlZuschuss.toSqlString(wvAvg.getZuschuss(), "zuschuss") + ", "; // 11
        sql += SqlObjectId.toSqlString(wvAvg.getNutzenBogenGruppe(), "nutzenBogenGruppe") + ", "; // 12
        sql += SqlInteger.toSqlString(wvAvg.getBogenNummer(), "bogenNummer") + ", "; // 13
        // The last term has no trailing comma because the WHERE clause follows directly.
        sql += SqlInteger.toSqlString(wvAvg.getEntspricht(), "entspricht"); // 14

        sql += " WHERE id = '" + object.getId().get() + "'";

        return sql;
    }

    /**
     * A step named by its id alone (its page opened before its component's after a start) gets its
     * class from the avg of its row as well, as its component's steps get it (createObjectsOfTyp).
     */
    public MsObject createObject(int classId)
    {
        // Unlike loadObject, classId is bound as a parameter on this table's connection, and only
        // the avg column is read.
        try (MsResultSet rs = new MsResultSet(connection, "SELECT avg FROM " + name + " WHERE id = ?", classId))
        {
            // With a null avg the method falls through to the plain base type below.
            if (rs.getObjectId("avg") != null)
            {
                return createObject(classId, MsSystem.getDatabase().queryCreateObject(rs.getObjectId("avg")));
            }
        }
        catch(SQLException e)
        {
            MsSystem.println("SqlWeiterverarbeitungAvg - SQLError in createObject: " + e);
        }
        // Reached when avg is null or the query threw; the result is a WeiterverarbeitungAvg with
        // no specific step class.
        return new WeiterverarbeitungAvg(new Integer(classId));
    }

    /**
     * parent must be a LeistungDescription, otherwise the cast throws ClassCastException; the
     * class is chosen from its name text alone.
     */
    public MsObject createObject(int classId, MsObject parent)
    {
        LeistungDescription lDesc = (LeistungDescription)parent;
        // At the start the description is created unloaded; its name is read from its row first.
        MsSystem.getDatabase().queryLoadObject(lDesc);
        // This local name hides the table-name field inside this method.
        String name = lDesc.getAvg().get();

        // Only this branch matches a prefix: "Falzen 2" becomes Falzen, while every other branch
        // needs the exact, case-sensitive text, so "nuten" goes to the final else.
        if (name.startsWith("Falzen") || name.equals("Grundeinrichten") || name.equals("Längsfalz einrichten"))
        {
            return new Falzen(new Integer(classId));
        }
        else if (name.equals("Nuten"))
        {
            return new Nuten(new Integer(classId));
        }
        else if (name.equals("Perforieren"))
        {
            return new Perforieren(new Integer(classId));
        }
        else if (name.equals("Bohren"))
        {
            return new Bohren(new Integer(classId));
        }
        else if (name.equals("Prägen"))
        {
            return new Prue4gen(new Integer(classId));
        }
        else if (name.equals("Ausstanzen"))
        {
            return new Ausstanzen(new Integer(classId));
        }
        else if (name.equals("Anstanzen"))
        {
            return new Anstanzen(new Integer(classId));
        }
        else if (name.equals("Nummerieren"))
        {
            return new Nummerieren(new Integer(classId));
        }
        else if (name.equals("Kaschieren"))
        {
            return new Kaschieren(new Integer(classId));
        }
        else if (name.equals("Lackieren"))
        {
            return new Lackieren(new Integer(classId));
        }
        else if (name.equals("auf Trägerband kleben"))
        {
            return new True4gerbandRufcsten(new Integer(classId));
        }
        else if (name.equals("div.Handarbeiten"))
        {
            return new WvDiverses(new Integer(classId));
        }
        else if (name.equals("Schneiden"))
        {
            return new Trennschneiden(new Integer(classId));
        }
        else if (name.equals("Sätze zusammentragen"))
        {
            return new Sue4tzeZusammentragen(new Integer(classId));
        }
        else if (name.equals("Bogen leimen"))
        {
            return new Leimen(new Integer(classId));
        }
        else if (name.equals("Bogen abzählen"))
        {
            return new Abzue4hlen(new Integer(classId));
        }
        else if (name.equals("endlos zusammentragen"))
        {
            return new EndlosZusammentragen(new Integer(classId));
        }
        else if (name.equals("Spiralisieren"))
        {
            return new Spiralisieren(new Integer(classId));
        }
        else
        {
            // An unknown name is logged as an error but still yields an object, using
            // Trennschneiden as the fallback class.
            MsSystem.printError("SqlWeiterverarbeitungAvg createObject - Unknown leistung: " + name);
            return new Trennschneiden(new Integer(classId));
        }
    }

    /**
     * Both flags are fixed for this table and do not depend on any row: true for queryParentIndex,
     * false for queryStammdaten.
     */
    public boolean queryParentIndex()
    {
        return true;
    }

	public boolean queryStammdaten()
	{
		return false;
	}
}
