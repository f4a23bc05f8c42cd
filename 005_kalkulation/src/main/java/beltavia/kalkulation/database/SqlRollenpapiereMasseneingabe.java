/*
 * Maps RollenpapiereMasseneingabe objects to the RollenpapiereMasseneingabe table. The fields
 * cover stock limits, units, currency, delivery terms, five quantity and price pairs, and paper
 * attributes. initFields declares twenty-nine columns. loadObject reads one row by id, turning
 * most reference columns into typed objects through the database. createUpdateString writes every
 * column back in the same order. createObject gives loadObject an id-only instance to fill, and
 * the table answers false to queryStammdaten.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PapierKategorie;
import beltavia.kalkulation.komponente.PapierSorte;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.RollenpapiereMasseneingabe;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlRollenpapiereMasseneingabe extends SqlTable
  {
    /**
     * This constructor assigns neither name nor javaClassName, which the SELECT and UPDATE strings
     * below are built from.
     */
    public SqlRollenpapiereMasseneingabe()
      {
        super();
      }
      
    public SqlRollenpapiereMasseneingabe(MsObject parent)
      {
        super(parent);
        // name becomes the table name in both the SELECT in loadObject and the UPDATE in
        // createUpdateString.
        name = "RollenpapiereMasseneingabe";
        javaClassName = "RollenpapiereMasseneingabe";
      }
      
    /**
     * Registers twenty-nine columns and then a key for each of them, with only id named Primary.
     * Every column name here must match, character for character, the strings in loadObject and
     * createUpdateString. That includes the umlaut in währung, so renaming a column means changing
     * all three places.
     */
    public void initFields()
      {        
        add(new SqlInteger(this, "id", false, false, "", ""));                
        add(new SqlObjectId(this, "parent", false, false, "", ""));                
        add(new SqlObjectId(this, "materialItem", false, false, "", ""));                
        add(new SqlObjectId(this, "lieferant", false, false, "", ""));                
        add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));                
        add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));                
        // minBestand, maxBestand, mindestabnahme and the five menge columns are Menge-typed. They
        // are read with getMenge and written with SqlMenge.toSqlString.
        add(new SqlMenge(this, "minBestand", false, false, "", ""));                
        add(new SqlMenge(this, "maxBestand", false, false, "", ""));                
        add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));                
        add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));                
        add(new SqlObjectId(this, "währung", false, false, "", ""));                
        add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));                
        add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));                
        add(new SqlString(this, "artikelnummer", false, false, "", ""));                
        // The five menge and preis columns form pairs, each a Menge followed by an Amount.
        // loadObject and createUpdateString both handle them pairwise from 1 to 5, so a sixth tier
        // would have to be added in all three methods.
        add(new SqlMenge(this, "menge1", false, false, "", ""));                
        add(new SqlAmount(this, "preis1", false, false, "", ""));                
        add(new SqlMenge(this, "menge2", false, false, "", ""));                
        add(new SqlAmount(this, "preis2", false, false, "", ""));                
        add(new SqlMenge(this, "menge3", false, false, "", ""));                
        add(new SqlAmount(this, "preis3", false, false, "", ""));                
        add(new SqlMenge(this, "menge4", false, false, "", ""));                
        add(new SqlAmount(this, "preis4", false, false, "", ""));                
        add(new SqlMenge(this, "menge5", false, false, "", ""));                
        add(new SqlAmount(this, "preis5", false, false, "", ""));                
        add(new SqlObjectId(this, "kategorie", false, false, "", ""));                
        add(new SqlObjectId(this, "sorte", false, false, "", ""));                
        add(new SqlInteger(this, "grammatur", false, false, "", ""));                
        add(new SqlString(this, "farbe", false, false, "", ""));                
        // rollenBreite is the only fixed-decimal column, so it alone goes through getFixedDecimal
        // and SqlFixedDecimal.
        add(new SqlFixedDecimal(this, "rollenBreite", false, false, "", ""));                
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "materialItem");
        addKey("", "lieferant");
        addKey("", "lieferBezeichnung");
        addKey("", "bestellTyp");
        addKey("", "minBestand");
        addKey("", "maxBestand");
        addKey("", "preiseinheit");
        addKey("", "mengeneinheit");
        addKey("", "währung");
        addKey("", "mindestabnahme");
        addKey("", "lieferfrist");
        addKey("", "artikelnummer");
        addKey("", "menge1");
        addKey("", "preis1");
        addKey("", "menge2");
        addKey("", "preis2");
        addKey("", "menge3");
        addKey("", "preis3");
        addKey("", "menge4");
        addKey("", "preis4");
        addKey("", "menge5");
        addKey("", "preis5");
        addKey("", "kategorie");
        addKey("", "sorte");
        addKey("", "grammatur");
        addKey("", "farbe");
        addKey("", "rollenBreite");
      }
      
    public void loadObject(MsObject object)
      {
        RollenpapiereMasseneingabe rollenpapiereMasseneingabe = (RollenpapiereMasseneingabe)object;
        try
          {
            // Selects the single row whose id equals the object's id. The set is closed in finally
            // even when a getter, setter or cast below throws.
            MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {
            rollenpapiereMasseneingabe.setId(set.getInteger("id"));
            // Each reference column holds an object id that queryCreateObject turns into an
            // object, which is then cast to the setter's type. An id naming a different type makes
            // the cast throw ClassCastException, which the SQLException handler does not catch, so
            // it propagates after the set is closed.
            rollenpapiereMasseneingabe.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
            rollenpapiereMasseneingabe.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(set.getObjectId("materialItem")));
            // lieferant is the one reference kept as a raw id rather than resolved. This matches
            // its write through SqlExternObjectId in createUpdateString.
            rollenpapiereMasseneingabe.setLieferant(set.getObjectId("lieferant"));
            rollenpapiereMasseneingabe.setLieferBezeichnung(set.getString("lieferBezeichnung"));
            rollenpapiereMasseneingabe.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(set.getObjectId("bestellTyp")));
            rollenpapiereMasseneingabe.setMinBestand(set.getMenge("minBestand"));
            rollenpapiereMasseneingabe.setMaxBestand(set.getMenge("maxBestand"));
            rollenpapiereMasseneingabe.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(set.getObjectId("preiseinheit")));
            rollenpapiereMasseneingabe.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(set.getObjectId("mengeneinheit")));
            rollenpapiereMasseneingabe.setWährung((Wue4hrung)getDatabase().queryCreateObject(set.getObjectId("währung")));
            rollenpapiereMasseneingabe.setMindestabnahme(set.getMenge("mindestabnahme"));
            rollenpapiereMasseneingabe.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(set.getObjectId("lieferfrist")));
            rollenpapiereMasseneingabe.setArtikelnummer(set.getString("artikelnummer"));
            rollenpapiereMasseneingabe.setMenge1(set.getMenge("menge1"));
            // Prices are read as amounts with getAmount, each directly after the quantity it
            // belongs to.
            rollenpapiereMasseneingabe.setPreis1(set.getAmount("preis1"));
            rollenpapiereMasseneingabe.setMenge2(set.getMenge("menge2"));
            rollenpapiereMasseneingabe.setPreis2(set.getAmount("preis2"));
            rollenpapiereMasseneingabe.setMenge3(set.getMenge("menge3"));
            rollenpapiereMasseneingabe.setPreis3(set.getAmount("preis3"));
            rollenpapiereMasseneingabe.setMenge4(set.getMenge("menge4"));
            rollenpapiereMasseneingabe.setPreis4(set.getAmount("preis4"));
            rollenpapiereMasseneingabe.setMenge5(set.getMenge("menge5"));
            rollenpapiereMasseneingabe.setPreis5(set.getAmount("preis5"));
            rollenpapiereMasseneingabe.setKategorie((PapierKategorie)getDatabase().queryCreateObject(set.getObjectId("kategorie")));
            rollenpapiereMasseneingabe.setSorte((PapierSorte)getDatabase().queryCreateObject(set.getObjectId("sorte")));
            rollenpapiereMasseneingabe.setGrammatur(set.getInteger("grammatur"));
            rollenpapiereMasseneingabe.setFarbe(set.getString("farbe"));
            rollenpapiereMasseneingabe.setRollenBreite(set.getFixedDecimal("rollenBreite"));
            }
            finally
            {
            set.close();
            }
          }
        catch(SQLException e)
          {
            // Only SQLException is caught. Fields set before the failure keep their new values,
            // the rest keep their old ones, and the caller sees a normal return.
            MsSystem.println("SQLError in loadObject: " + e);
          }
      }

    /**
     * Builds one UPDATE listing all twenty-nine columns in initFields order. Each fragment comes
     * from the column type's toSqlString, joined by ", ", with none after rollenBreite. Resolved
     * references are passed as objects to SqlObjectId.toSqlString, while lieferant passes its raw
     * id to SqlExternObjectId.
     */
    public String createUpdateString(MsObject object)
      {
        RollenpapiereMasseneingabe rollenpapiereMasseneingabe = (RollenpapiereMasseneingabe)object;
        String queryString = "UPDATE " + name + " SET ";
        // id is written back as well, taken from the same object whose id selects the row in the
        // WHERE clause.
        queryString = queryString + SqlInteger.toSqlString(rollenpapiereMasseneingabe.getId(), "id") + ", ";
        // parent is taken from getSqlParent rather than a plain getter, the same as in
        // SqlRollenPapierKategorie.
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getSqlParent(), "parent") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getMaterialItem(), "materialItem") + ", ";
        queryString = queryString + SqlExternObjectId.toSqlString(rollenpapiereMasseneingabe.getLieferant(), "lieferant") + ", ";
        queryString = queryString + SqlString.toSqlString(rollenpapiereMasseneingabe.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getBestellTyp(), "bestellTyp") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMinBestand(), "minBestand") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMaxBestand(), "maxBestand") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getPreiseinheit(), "preiseinheit") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getMengeneinheit(), "mengeneinheit") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getWährung(), "währung") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMindestabnahme(), "mindestabnahme") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getLieferfrist(), "lieferfrist") + ", ";
        queryString = queryString + SqlString.toSqlString(rollenpapiereMasseneingabe.getArtikelnummer(), "artikelnummer") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMenge1(), "menge1") + ", ";
        queryString = queryString + SqlAmount.toSqlString(rollenpapiereMasseneingabe.getPreis1(), "preis1") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMenge2(), "menge2") + ", ";
        queryString = queryString + SqlAmount.toSqlString(rollenpapiereMasseneingabe.getPreis2(), "preis2") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMenge3(), "menge3") + ", ";
        queryString = queryString + SqlAmount.toSqlString(rollenpapiereMasseneingabe.getPreis3(), "preis3") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMenge4(), "menge4") + ", ";
        queryString = queryString + SqlAmount.toSqlString(rollenpapiereMasseneingabe.getPreis4(), "preis4") + ", ";
        queryString = queryString + SqlMenge.toSqlString(rollenpapiereMasseneingabe.getMenge5(), "menge5") + ", ";
        queryString = queryString + SqlAmount.toSqlString(rollenpapiereMasseneingabe.getPreis5(), "preis5") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getKategorie(), "kategorie") + ", ";
        queryString = queryString + SqlObjectId.toSqlString(rollenpapiereMasseneingabe.getSorte(), "sorte") + ", ";
        queryString = queryString + SqlInteger.toSqlString(rollenpapiereMasseneingabe.getGrammatur(), "grammatur") + ", ";
        queryString = queryString + SqlString.toSqlString(rollenpapiereMasseneingabe.getFarbe(), "farbe") + ", ";
        queryString = queryString + SqlFixedDecimal.toSqlString(rollenpapiereMasseneingabe.getRollenBreite(), "rollenBreite");
        // For an object with id 12 the statement ends with WHERE id = '12', so exactly the row
        // loaded by loadObject is updated.
        queryString = queryString + " WHERE id = '" + object.getId().get() + "'";
        return queryString;
      }

    /**
     * Returns an instance carrying only the id, which is what loadObject needs for its WHERE id
     * query before it fills the other fields.
     */
    public MsObject createObject(int id)
      {
        return new RollenpapiereMasseneingabe(new Integer(id));
      }

    /**
     * Returns false for this table. SqlRollenPapierKategorie keeps the inherited answer here and
     * overrides queryParentIndex instead.
     */
    public boolean queryStammdaten()
      {
        return false;
      }
  }
