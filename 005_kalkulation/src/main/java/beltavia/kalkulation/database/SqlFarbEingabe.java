/*
 * Maps FarbEingabe objects to and from the FarbEingabe table. initFields declares the columns and
 * keys. loadObject reads one row by id and turns the referenced ids into objects through the
 * database. createUpdateString writes the scalar columns back as one UPDATE statement. The
 * druckformen and farbVectors collections have no column of their own; their child rows are found
 * by a parent value made of the class name, a colon and the id. convert changes the table schema
 * when the stored version moves past 1.33.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.FarbEingabe;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlRange;
import beltavia.system.database.SqlTable;

public class SqlFarbEingabe extends SqlTable
{
    public SqlFarbEingabe()
    {
    }

    /**
     * Sets both the table name and the class name used in child parent values; the no-argument
     * constructor sets neither here.
     */
    public SqlFarbEingabe(MsObject owner)
    {
        super(owner);
        name = "FarbEingabe";
        javaClassName = "FarbEingabe";
    }


    public void initFields()
    {
        // Scalar columns come first and each gets an unnamed key below, while the two collection
        // entries only name the child type that is loaded from other tables.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlInteger(this, "nummer", false, false, "", ""));
        add(new SqlObjectId(this, "objekt", false, false, "", ""));
        add(new SqlBoolean(this, "querySeiteneingabe", false, false, "", ""));
        add(new SqlRange(this, "range", false, false, "", ""));
        add(new SqlObjectId(this, "seite", false, false, "", ""));
        add(new SqlBoolean(this, "queryMotiveVerschieden", false, false, "", ""));
        add(new SqlCollection(this, "druckformen","Druckform"));
        add(new SqlCollection(this, "farbVectors","FarbVector"));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "nummer");
        addKey("", "objekt");
        addKey("", "querySeiteneingabe");
        addKey("", "range");
        addKey("", "seite");
        addKey("", "queryMotiveVerschieden");
    }


    public void loadObject(MsObject inputObject)
    {
        FarbEingabe obj = (FarbEingabe) inputObject;

        try
        {
            // Selects the single row with the matching id; an SQLException anywhere in this block
            // leaves the object holding only the fields set before the failure.
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + inputObject.getId().get() + "'");
            try
            {
            // Object-id columns are turned into objects through queryCreateObject and then cast to
            // the type each setter expects.
            obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            obj.setNummer(rs.getInteger("nummer"));
            obj.setObjekt((AbstractBereichObject) getDatabase().queryCreateObject(rs.getObjectId("objekt")));
            obj.setQuerySeiteneingabe(rs.getBoolean("querySeiteneingabe"));
            obj.setRange(rs.getRange("range"));
            obj.setSeite((SeitenTyp) getDatabase().queryCreateObject(rs.getObjectId("seite")));
            obj.setQueryMotiveVerschieden(rs.getBoolean("queryMotiveVerschieden"));
            // Child rows point back with a parent string such as 'FarbEingabe:7' for id 7, so only
            // their ids are selected and createObjects builds the Druckform objects from them.
            obj.setDruckformen(rs.createObjects("SELECT id FROM Druckform WHERE parent = '" + javaClassName + ":" + inputObject.getId().get() + "'", "Druckform"));
            obj.setFarbVectors(rs.createObjects("SELECT id FROM FarbVector WHERE parent = '" + javaClassName + ":" + inputObject.getId().get() + "'", "FarbVector"));
            }
            finally
            {
                // Closes the result set even when a getter throws, before the catch below logs the
                // error.
                rs.close();
            }
        }
        catch (SQLException e)
        {
            MsSystem.println("FarbEingabe::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }


    /**
     * Lists every scalar column as name/value pairs joined by commas, with none after the last;
     * the collections are left out because their child rows carry their own parent.
     */
    public String createUpdateString(MsObject inputObject)
    {
        FarbEingabe obj = (FarbEingabe) inputObject;

        String queryString = "UPDATE " + name + " SET ";
        queryString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        queryString += SqlInteger.toSqlString(obj.getNummer(), "nummer") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getObjekt(), "objekt") + ", ";
        queryString += SqlBoolean.toSqlString(obj.getQuerySeiteneingabe(), "querySeiteneingabe") + ", ";
        queryString += SqlRange.toSqlString(obj.getRange(), "range") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getSeite(), "seite") + ", ";
        queryString += SqlBoolean.toSqlString(obj.getQueryMotiveVerschieden(), "queryMotiveVerschieden");

        queryString += " WHERE id = '" + inputObject.getId().get() + "'";
        return queryString;
    }


    /**
     * Builds an instance that carries only the id; its fields are filled later by loadObject.
     */
    public MsObject createObject(int id)
    {
        return new FarbEingabe(new Integer(id));
    }
    
    public void convert(MsString newVersion, MsString oldVersion)
    {
       	// Update auf 1.33
    	if(newVersion.greaterOrEquals("1.33") && oldVersion.lower("1.33"))
    	{
    		convertTo133();
    	}    	
    }

    public void convertTo133()
    {
     	// Felder der Tabelle aus der Datenbank lesen
    	if(getFieldsFromDatabase().contains("querySeiteneingabe") == false)
    	{    		
    		// Neues Feld zufügen.
    		String queryString = "ALTER TABLE `farbeingabe` ADD `querySeiteneingabe` TINYINT UNSIGNED AFTER `objekt`";
    		connection.executeUpdate(queryString);
    	}
    }
      
}
