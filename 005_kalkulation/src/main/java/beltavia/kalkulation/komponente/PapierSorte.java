/*
 * Models one paper type ("Sorte") in the material tree. Its parent is a PapierKategorie and its
 * children are PapierGrammatur entries kept in the Grammaturen collection. Grammages are looked up
 * or created by weight, as sheet (Bogen) or roll (Rollen) grammages, and get their defaults from
 * the global mass-entry presets. Dialog frames read data through getTheDataFor and write it back
 * through storeTheDataFor; both dispatch on the frame name. The XML builders write a "Sorte"
 * element and hand the grammages the rest, while attribute defaults come from the first entries of
 * the AlleMaterialien lists.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.BestandteileTypenGenerated;
import beltavia.kalkulation.komponente.generated.GestrichenTypenGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.MaterialStatiGenerated;
import beltavia.kalkulation.komponente.generated.Oberflue4chenwirkungTypenGenerated;
import beltavia.kalkulation.komponente.generated.PapierSorteGenerated;
import beltavia.kalkulation.komponente.generated.SatinierTypenGenerated;
import beltavia.kalkulation.komponente.generated.VorbelegungMasseneingabeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class PapierSorte extends PapierSorteGenerated
{
	/**
	 * Unlike the parent constructors, this one does not register the object with the database.
	 */
	public PapierSorte()
	{
	}


	public PapierSorte(Integer id)
	{
		super(id);
	}


	/**
	 * Every constructor that takes a parent passes through here, so the object is registered with
	 * the database before any value is set.
	 */
	public PapierSorte(beltavia.system.MsObject parent)
	{
		this();
		this.setParent(parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}


	/**
	 * The short name is copied after storing, so it equals the "sortenbezeichnung" value just read
	 * from the table.
	 */
	public PapierSorte(beltavia.system.MsObject parent,
							 beltavia.system.ParameterHashtable para_hash)
	{
		// Calling the overloaded constructor
		this(parent);

		// Storing the data given by the constructor
		this.storeTheDataForNeuePapiersorte(para_hash);

		// Short name = long name
		this.setKurzName(this.getName());
	}

	/**
	 * Writes a "Sorte" element holding the name, the object id and the pipe string from tableName,
	 * then appends the grammages in sorted order.
	 */
	public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parentElement)
	{
		XmlElement newTree = new XmlElement("Sorte",this.getName().get());
		parentElement.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		this.getGrammaturen().sort().appendAsXmlTo(newTree);
	}

	/**
	 * Builds "name|Bestandteile|Oberflächenwirkung|SatinierTyp|" with a trailing pipe; for
	 * example, name "Offset" gives "Offset|" followed by the three info strings, each ending with
	 * "|". Only Bestandteile is tested for null. When it is null, updateImport resets the status
	 * and all four type attributes to the first list entries, so reading this string can change
	 * the object.
	 */
	public String asParameterString()
	{
		// if not updated by call of update import the complete string will not be returned

		if( this.getBestandteile() == null )
			this.updateImport();

		return new StringBuffer()
						   .append(this.getName().get())
						   .append("|")
						   .append(this.getBestandteile().infoString())
						   .append("|")
						   .append(this.getOberflächenwirkung().infoString())
						   .append("|")
						   .append(this.getSatinierTyp().infoString())
						   .append("|")
						   .toString();
	}


	/**
	 * The new weight is added to the collection before the defaults for sheet paper are applied.
	 * Unlike the roll variant, it sends no tree node messages: the grammage dialog
	 * (storeTheDataForNeueBogenPapierGrammatur) sends them for a new weight, the mass entry when it ends.
	 */
	public PapierGrammatur createBogenGrammatur(int gramm)
	{

		// The preset values below overwrite whatever the PapierGrammatur constructor set. No
		// database update happens here.
		PapierGrammatur grammatur = new PapierGrammatur(this,gramm);
		grammatur.initBogenPapierFarben();

		this.getGrammaturen().add(grammatur);

		// Get the preloaded data for a new material
		VorbelegungMasseneingabeGenerated vorbelegungMasseneingabe = Kalkulation.getInstance().getVorbelegungMasseneingabe();

		// Set the material to the values of the preloaded data
		grammatur.setVolumen(vorbelegungMasseneingabe.getBogenVolumen());
		grammatur.setDruckErschwernis(vorbelegungMasseneingabe.getBogenDruckerschwernis());
		grammatur.setFalzErschwernis(vorbelegungMasseneingabe.getBogenFalzerschwernis());

		return grammatur;
	}


	/**
	 * Reloads the parent from the database before casting it, so callers see its current state. A
	 * parent that is not a PapierKategorie makes the cast throw ClassCastException.
	 */
	public PapierKategorie getKategorie()
	{
		// Kategorie entsprechend aktualisieren
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(this.parent());

		return (PapierKategorie)this.parent();
	}


	/**
	 * Returns "category name, space, sort name". It returns an empty string when the category or
	 * either name is null. getKategorie runs up to three times here, and each run reloads the
	 * parent.
	 */
	public String getSpezifikation()
	{
		if(this.getKategorie() == null)
			return "";

		if(this.getKategorie().getName() == null || this.getName() == null)
			return "";

		return new StringBuffer()
							.append(this.getKategorie().getName())
							.append(" ")
							.append(this.getName())
							.toString();
	}

	/**
	 * The SQL parent is the same object as the tree parent.
	 */
	public beltavia.system.MsObject getSqlParent()
	{
		return parent();
	}

	/**
	 * Only the name, unlike tableName, which also carries the type info strings.
	 */
	public String infoString()
	{
			return this.getName().get();
	}

	public void loadAll()
	{
		this.getGrammaturen().loadAll();
	}

	/**
	 * Prints an instance made with the no-argument constructor, so nothing is registered with the
	 * database.
	 */
	public static void main(String[] args)
	{
		PapierSorte  dummy = new PapierSorte();
		System.out.println("Dummy: " + dummy.toString());

	}

	void newMethod()
	{
	}


	/**
	 * Finds or creates the sheet grammage for the weight, then lets it create the sheet paper with
	 * format, label and grain direction.
	 */
	public AbstractPapier queryCreateBogenPapier(
					int grammatur, MsFormat format, String bezeichnung, Laufrichtung laufrichtung)
	{
		return queryCreateBogenGrammatur(grammatur).createBogenPapier(format, bezeichnung, laufrichtung);
	}

	/**
	 * Roll counterpart: finds or creates a roll grammage and creates the roll paper at the given
	 * width.
	 */
	public AbstractPapier queryCreateRollenPapier(
					int grammatur, MsFixedDecimal breite, String bezeichnung)
	{
		return queryCreateRollenGrammatur(grammatur).createRollenPapier(breite, bezeichnung);
	}

	/**
	 * Linear search by weight that returns the first match. For example, asking for 80 when only
	 * 70 and 90 exist appends a new sheet grammage of 80 through createBogenGrammatur.
	 */
	public PapierGrammatur queryCreateBogenGrammatur(int gramm)
	{
		MsSystem.println("Papiersorte queryCreateBogenGrammatur: " + gramm);
		for(int index = 0;index < this.getGrammaturen().size(); index++)
		{
			if(this.getGrammaturen().get(index).getGrammatur().get() == gramm)
				return this.getGrammaturen().get(index);
		}
		MsSystem.println("Papiersorte queryCreateGrammatur: neue Grammatur");
		return this.createBogenGrammatur(gramm);
	}

	/**
	 * Reads the new-sort dialog table. Each NamedObjectId entry is resolved to its object and cast
	 * to the attribute type. The object is written to the database and then announced as a new
	 * node. The edit path, storeTheDataForSorteBogenpapiere, sends update messages instead.
	 */
	public void storeTheDataForNeuePapiersorte(ParameterHashtable 	dataTable)
	{
		this.setName(dataTable.getString("sortenbezeichnung"));
		this.setStatus((MaterialStatus)dataTable.getTheObjectFromNamedObjectId("materialstatus"));
		this.setBestandteile((BestandteileTyp)dataTable.getTheObjectFromNamedObjectId("materialbestandteile"));
		this.setSatinierTyp((SatinierTyp)dataTable.getTheObjectFromNamedObjectId("satinierung"));
		this.setGestrichenTyp((GestrichenTyp)dataTable.getTheObjectFromNamedObjectId("oberflaechenBehandlung"));
		this.setOberflächenwirkung((Oberflue4chenwirkungTyp)dataTable.getTheObjectFromNamedObjectId("oberflaechenwirkung"));
		// Stores the name text of the chosen weighting id, such as "1,5", as the decimal ink-usage
		// value.
		this.setFarbverbrauchForTheId(dataTable.getNamedObjectId("gewichtungFarbverbrauch"));
		this.setQueryFarbig(dataTable.getBoolean("papierfaerbung"));
		this.setVolumen(dataTable.getFixedDecimal("papierVolumen"));
		this.setQueryDigital(dataTable.getBoolean("queryDigital"));
		this.updateDatabase();

		// Neuen Sortenknoten in die Baeume von Nachkalk und Einkauf eintragen
		this.sendMessageCreateNachkalkNode();
		this.sendMessageCreateEinkaufNode();
	}

	public void addAllePapiere(MsAbstractCollection papiere)
	{
		this.getGrammaturen().addAllePapiere(papiere);
	}


	/**
	 * Purchasing XML: the element has no text, carries a nodeId from
	 * getParentEinkaufMaterialString, and uses the plain name as parameter instead of the pipe
	 * string.
	 */
	public void appendAsXmlForEinkaufTo(XmlElement xml)
	{
		XmlElement newTree = new XmlElement("Sorte");
		xml.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("nodeId",this.getParentEinkaufMaterialString()));

		newTree.addXmlElement(new XmlElement("parameter", this.getName().get()));

		this.getGrammaturen().appendAsXmlForEinkaufTo(newTree);
	}

	/**
	 * Sorts not in use contribute no paper types at all, not even from their grammages.
	 */
	public void addAllePapierTypen(MsAbstractCollection papierListe)
	{
		// Nur benutzte Sorten in den Baum aufnehmen
		if(AlleMaterialien.queryMaterialInUse(this) == false)
			return;
		this.getGrammaturen().addAllePapierTypen(papierListe);
	}


	/**
	 * Unlike the sheet variant, this sends the Nachkalk and Einkauf node messages itself, right
	 * after applying the roll presets.
	 */
	public PapierGrammatur createRollenGrammatur(int gramm)
	{

		PapierGrammatur grammatur = new PapierGrammatur(this,gramm);

		grammatur.initRollenPapierFarben();

		this.getGrammaturen().add(grammatur);

		// Get the preloaded data for a new material
		VorbelegungMasseneingabeGenerated vorbelegungMasseneingabe = Kalkulation.getInstance().getVorbelegungMasseneingabe();

		// Set the material to the values of the preloaded data
		grammatur.setVolumen(vorbelegungMasseneingabe.getRolleVolumen());
		grammatur.setDruckErschwernis(vorbelegungMasseneingabe.getRolleDruckerschwernis());
		grammatur.setFalzErschwernis(vorbelegungMasseneingabe.getRolleFalzerschwernis());

		// Neuen Grammaturknoten in die Baeume von Einkauf und Nachkalk anlegen
		grammatur.sendMessageCreateNachkalkNode(); 
		grammatur.sendMessageCreateEinkaufNode();

		return grammatur;
	}

	/**
	 * Base name of the XML file used for mass entry of this type.
	 */
	public String masseneingabeXmlFileName()
	{
		return "PapierSorte";
	}


	/**
	 * Matches by weight alone. A weight that already exists as a sheet grammage is returned here
	 * too, and no roll grammage is created for it.
	 */
	public PapierGrammatur queryCreateRollenGrammatur(int gramm)
	{
		MsSystem.println("Papiersorte queryCreateRollenGrammatur: " + gramm);
		for(int index = 0;index < this.getGrammaturen().size(); index++)
		{
			if(this.getGrammaturen().get(index).getGrammatur().get() == gramm)
				return this.getGrammaturen().get(index);
		}
		MsSystem.println("Papiersorte queryCreateGrammatur: neue Grammatur");
		return this.createRollenGrammatur(gramm);
	}

	/**
	 * Maps the stored ink usage back to a dialog choice using exact double comparison: 0 gives id
	 * 1, 1 gives id 2 and 1.5 gives id 3. Any other value, such as 0.5 or 3, gives "2,0" with id
	 * 4.
	 */
	public NamedObjectId getFarbverbrauchAsNamedObjectId()
	{
		double farbverbrauchDouble = this.getFarbverbrauch().doubleValue();

		if(farbverbrauchDouble == 0)
			return new NamedObjectId("0,0","FarbverbrauchGewichtung",1);

		if(farbverbrauchDouble == 1)
			return new NamedObjectId("1,0","FarbverbrauchGewichtung",2);

		if(farbverbrauchDouble == 1.5)
			return new NamedObjectId("1,5","FarbverbrauchGewichtung",3);

		return new NamedObjectId("2,0","FarbverbrauchGewichtung",4);
	}


	/**
	 * Returns the global list of preset sheet weights from the parameters, not this sort's own
	 * grammages.
	 */
	public VorbelegungBogenGrammaturen getGrammaturenNotUsed()
	{
		return Kalkulation.getInstance().getParameter().getGrammaturenBogenPapier();
	}

	/**
	 * Frame names are compared case-insensitively. A name not handled here goes to the generated
	 * base.
	 */
	public ParameterHashtable getTheDataFor(String parameterName)
	{
				MsSystem.println("PapierSorte - getTheDataFor: " + parameterName);

		if(parameterName.equalsIgnoreCase("GrammaturBogenHinzufuegenFrame"))
			return this.getTheDataForGrammaturBogenHinzufuegen();


		// The category builds this frame's data and receives this sort as an argument.
		if(parameterName.equalsIgnoreCase("SorteBogenpapiereFrame"))
		{
			// Give the data needed
			return this.getKategorie().getTheDataForSorteBogenpapiere(this);

		}

		if(parameterName.equalsIgnoreCase("NeueBogenPapierGrammaturFrame"))
		{
			// Give the data needed for the frame
			return this.getTheDataForNeueBogenPapierGrammatur();

		}

		return super.getTheDataFor(parameterName);
	}


	/**
	 * Table with one empty Integer field, "Grammatur", for the weight to add.
	 */
	public ParameterHashtable getTheDataForGrammaturBogenHinzufuegen()
	{
		MsSystem.println("PapierSorte - getTheDataForGrammaturBogenHinzufuegen");
		ParameterHashtable	dataTable = new ParameterHashtable(new String[]{"Integer","Grammatur"});
		dataTable.putInteger("Grammatur",new MsInteger());

		// Give the filled datatable
		return dataTable;
	}


	/**
	 * Offers the preset weight list under "grammaturen" with a selectable "grammatur", plus empty
	 * difficulty and volume fields.
	 */
	public ParameterHashtable getTheDataForNeueBogenPapierGrammatur()
	{
		MsSystem.println("PapierSorte - getTheDataForNeueBogenPapierGrammatur");
		ParameterHashtable	dataTable = new ParameterHashtable(new String[]{
											"NamedObjectIds","grammaturen",
											"NamedObjectId","grammatur",
											"Integer","Druckerschwernis",
											"Integer","Falzerschwernis",
											"FixedDecimal","volumen"
											});

		// Get the informations need for a new printing paper from the data base
		dataTable.putNamedObjectIdsAndId("grammaturen","grammatur",getGrammaturenNotUsed().asNamedObjectIds());
		dataTable.putInteger("Druckerschwernis",new MsInteger());
		dataTable.putInteger("Falzerschwernis",new MsInteger());
		dataTable.putFixedDecimal("volumen",new MsFixedDecimal());

		// Give the filled datatable
		return dataTable;
	}

	/**
	 * The name of the id becomes the value, so choosing "1,0" stores ink usage 1.0.
	 */
	public void setFarbverbrauchForTheId(NamedObjectId namedObjectId)
	{
		this.setFarbverbrauch(new MsFixedDecimal(namedObjectId.getName()));
	}

	/**
	 * Mirrors getTheDataFor. Each handled frame returns at once, so the base class sees only the
	 * other frame names.
	 */
	public void storeTheDataFor(String 					parameterName,
							  beltavia.system.ParameterHashtable 		dataTable)
	{
		if(parameterName.equalsIgnoreCase("SorteBogenpapiereFrame"))
		{
			this.storeTheDataForSorteBogenpapiere(dataTable);
			return;
		}

		if(parameterName.equalsIgnoreCase("NeueBogenPapierGrammaturFrame"))
		{
			// Store the given data into the printing paper material specification
			this.storeTheDataForNeueBogenPapierGrammatur(dataTable);
			return;
		}

		if(parameterName.equalsIgnoreCase("GrammaturBogenHinzufuegenFrame"))
		{
			this.storeTheDataForGrammaturBogenHinzufuegen(dataTable);
			return;
		}

		super.storeTheDataFor(parameterName,dataTable);
	}


	/**
	 * The new weight goes into the global parameter presets, not into this sort's grammages.
	 */
	public void storeTheDataForGrammaturBogenHinzufuegen(ParameterHashtable dataTable)
	{
		Kalkulation.getInstance().getParameter().storeTheDataForBogenGrammaturHinzufuegen(dataTable);
	}


	/**
	 * The selected entry is cast to VorbelegungBogenGrammatur and its weight is used to find or
	 * create the grammage. The dialog values then overwrite the presets, the grammage is saved,
	 * and the new-node messages are sent, also when the grammage already existed.
	 */
	public void storeTheDataForNeueBogenPapierGrammatur(ParameterHashtable dataTable)
	{

		// Get or create a printing paper with the given weight
		// or create a new one if not already existend
		PapierGrammatur grammatur = this.queryCreateBogenGrammatur(
					   ((VorbelegungBogenGrammatur)dataTable.getTheObjectFromNamedObjectId(
							   									"grammatur")).getGrammatur().get());


		// Set all the given values from dataTable - new data
		grammatur.setDruckErschwernis(dataTable.getInteger("Druckerschwernis"));
		grammatur.setFalzErschwernis(dataTable.getInteger("Falzerschwernis"));
		grammatur.setVolumen(dataTable.getFixedDecimal("volumen"));

		// Update the data base with the new values
		grammatur.updateDatabase();

		// Neuen Grammaturknoten in die Baeume von Einkauf und Nachkalk anlegen
		Kalkulation.getKalkulation().out_sendMessagesWgNeuerNode(grammatur);
	}



	/**
	 * Same fields as storeTheDataForNeuePapiersorte, but the short name is left untouched and
	 * update messages are sent instead of create messages.
	 */
	public void storeTheDataForSorteBogenpapiere(ParameterHashtable dataTable)
	{
		// Spezifikation zusammensetzen und setzen
		this.setName(dataTable.getString("sortenbezeichnung"));

		// Get all the incoming data
		// and store it in the prined paper material object
		this.setStatus((MaterialStatus)dataTable.getTheObjectFromNamedObjectId("materialstatus"));
		this.setBestandteile((BestandteileTyp)dataTable.getTheObjectFromNamedObjectId("materialbestandteile"));
		this.setSatinierTyp((SatinierTyp)dataTable.getTheObjectFromNamedObjectId("satinierung"));
		this.setGestrichenTyp((GestrichenTyp)dataTable.getTheObjectFromNamedObjectId("oberflaechenBehandlung"));
		this.setOberflächenwirkung((Oberflue4chenwirkungTyp)dataTable.getTheObjectFromNamedObjectId("oberflaechenwirkung"));
		this.setFarbverbrauchForTheId(dataTable.getNamedObjectId("gewichtungFarbverbrauch"));
		this.setQueryFarbig(dataTable.getBoolean("papierfaerbung"));
		this.setVolumen(dataTable.getFixedDecimal("papierVolumen"));
		this.setQueryDigital(dataTable.getBoolean("queryDigital"));
		// Get the ready updated parameter directly into the database
		this.updateDatabase();

		// Folgendes aktualisiert alle Knoten in Einkauf und Nachkalk
		Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);
	}

	/**
	 * The "parameter" XML elements use this, so writing them can also trigger updateImport through
	 * asParameterString.
	 */
	public String tableName()
	{
		return asParameterString();
	}

	/**
	 * Tree XML for sorts in use only; the grammages decide their own subtree.
	 */
	public void appendAsXmlToBaum(XmlElement xmlElement)
	{
		// Nur benutzte Sorten in den Baum aufnehmen
		if(AlleMaterialien.queryMaterialInUse(this) == false)
			return;

		XmlElement newTree = new XmlElement("Sorte",this.getName().get());
		xmlElement.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		this.getGrammaturen().appendAsXmlToBaum(newTree);
	}

	/**
	 * Builds a node only for level 0 or 1 and passes level+1 to the grammages. The element text
	 * comes from MaterialStatus.queryModify, based on whether any grammage is used. "benutzt"
	 * holds "true" or "false" from queryInUse.
	 */
	public void append2LevelsAsXmlTo(int level, XmlElement xml)
	{
		if(level > 1)
			return;

		XmlElement newTree = new XmlElement("Sorte",MaterialStatus.queryModify(this.queryOneChildUsed(), this.getName().get()));
		xml.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		// um aktive und inaktive Sorten und Grammaturen zu kennzeichnen
		newTree.addXmlElement(new XmlElement("benutzt",("" + this.queryInUse())));

		this.getGrammaturen().append2LevelsAsXmlTo(1+level,newTree);
	}

	public boolean isFarbig()
	{
		return this.getQueryFarbig().get();
	}

	/**
	 * Removes the object from the grammages only and returns the same reference it was given.
	 */
	public beltavia.system.MsObject removeObject(MsObject delObj)
	{
		this.getGrammaturen().remove(delObj);
		return delObj;
	}


	/**
	 * Same as the two-argument form, but passes mitGrammaturen on to the grammages.
	 */
	public void append2LevelsAsXmlTo(int level, XmlElement xml, boolean mitGrammaturen)
	{
		if(level > 1)
			return;

		XmlElement newTree = new XmlElement("Sorte",MaterialStatus.queryModify(this.queryOneChildUsed(), this.getName().get()));
		xml.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		// um aktive und inaktive Sorten und Grammaturen zu kennzeichnen
		newTree.addXmlElement(new XmlElement("benutzt",("" + this.queryInUse())));

		this.getGrammaturen().append2LevelsAsXmlTo(1+level,newTree,mitGrammaturen);
	}


	/**
	 * Appends a grammage with no weight and applies the general colour setup. It returns last(),
	 * relying on add placing the new entry at the end.
	 */
	public AbstractMaterialObject createChild()
	{
	   this.getGrammaturen().add(new PapierGrammatur(this));

       this.getGrammaturen().last().initFarben();

	   return this.getGrammaturen().last();
	}


	/**
	 * Same structure as the purchasing XML, but the grammages add their post-calculation data.
	 */
	public void appendAsXmlForNachkalkulationTo(XmlElement xml)
	{
		XmlElement newTree = new XmlElement("Sorte");
		xml.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("nodeId",this.getParentEinkaufMaterialString()));

		newTree.addXmlElement(new XmlElement("parameter", this.getName().get()));

		this.getGrammaturen().appendAsXmlForNachkalkulationTo(newTree);
	}

	/**
	 * Logs through printError, then checks every grammage.
	 */
	public void check()
	{
		MsSystem.printError("Checking Sorte: " + this.getSpezifikation());
		this.getGrammaturen().check();
	}

	/**
	 * queryRolle is true when the table asks for digital and this sort is digital. queryBogen is
	 * true when the table asks for sheet and this sort is not digital. For example, with
	 * queryDigital true, queryBogen false and a non-digital sort, both are false and nothing is
	 * written.
	 */
	public void appendAsXmlTo(XmlElement xml, ParameterHashtable dataTable)
	{
    boolean queryRolle  = dataTable.getBoolean("queryDigital").get() && this.getQueryDigital().get();
    boolean queryBogen  = dataTable.getBoolean("queryBogen").get() && !this.getQueryDigital().get();

    if(!queryRolle && !queryBogen )
			return;

		XmlElement newTree = new XmlElement("Sorte",this.getName().get());
		xml.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));


		this.getGrammaturen().sort().appendAsXmlTo(newTree);
	}


	/**
	 * Sorts not in use are skipped. When the table asks for digital, non-digital sorts are skipped
	 * too. Otherwise all sorts in use pass.
	 */
	public void appendAsXmlToBaum(XmlElement xmlElement, ParameterHashtable dataTable)
	{
		// Nur benutzte Sorten in den Baum aufnehmen
		if(AlleMaterialien.queryMaterialInUse(this) == false)
			return;

		// Bei Digitalauswahl nur Digitalsorten aufnehmen
		if(dataTable.getBoolean("queryDigital").get() && !this.getQueryDigital().get())
			return;

		XmlElement newTree = new XmlElement("Sorte",this.getName().get());
		xmlElement.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		this.getGrammaturen().appendAsXmlToBaum(newTree);
	}


	public AbstractMaterialien getMaterialLeaves()
	{
		return this.getGrammaturen().getMaterialLeaves();
	}


	public AbstractMaterialien getMaterialLeavesWithoutLagerteil()
	{
		return this.getGrammaturen().getMaterialLeavesWithoutLagerteil();
	}
	
	/**
	 * This sort is listed only when its stock part is the default. Its grammages' nodes follow
	 * after it.
	 */
	public AbstractMaterialien getMaterialNodesWithoutLagerteil()
	{
		// Leeres Materialien-Objekt anlegen
		Materialien nodes = new Materialien();
		
		if( this.queryLagerTeilIsDefault() )
			nodes.add(this);

		nodes.addAll(this.getGrammaturen().getMaterialNodesWithoutLagerteil());
		
		return nodes;		
	}


	/**
	 * The object is registered before any value is set. It goes under the last sheet category that
	 * is not the default, or under the last roll category when the import parent key is
	 * "Endlos-Sorten". It is then added to that category's sorts, and its attributes are set to
	 * list defaults.
	 */
	public void importData(ImportedData importedData,
								  XmlElement startTree)
	{
		Kalkulation.getKalkulation().getDatabase().addObject(this);

		this.setName(startTree.getValue("Name"));

		PapierKategorie	kat = Kalkulation.getKalkulation().getAlleMaterialien().getBogenPapierKategorienWithoutDefault().last();

		if(startTree.getParent().getKey().equals("Endlos-Sorten"))
		{
			kat = Kalkulation.getKalkulation().getAlleMaterialien().getRollenPapierKategorienWithoutDefault().last();
		}

		this.parent(kat);

		kat.getSorten().add(this);

		this.updateImport();

	}

	public void setBenutzt()
	{
		this.getGrammaturen().setBenutzt();
	}

	public void show()
	{
		MsSystem.println("Papiersorte: " + this.getName());
		this.getGrammaturen().show();
	}

	/**
	 * Only status and the four type attributes are reset, each to the first entry of its list. Ink
	 * usage, volume, the colour flag and the digital flag keep their values.
	 */
	public void updateImport()
	{
		// Set the attributes to the first entries of the default lists
		this.setStatus(((MaterialStatiGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getMaterialStati()).first());
		this.setBestandteile(((BestandteileTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getBestandteileTypen()).first());
		this.setGestrichenTyp(((GestrichenTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getGestrichenTypen()).first());
		this.setSatinierTyp(((SatinierTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getSatinierTypen()).first());
		this.setOberflächenwirkung(((Oberflue4chenwirkungTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getOberflächenwirkungTypen()).first());


	}


	/**
	 * Writes only this sort's node, without grammages, and returns it so the caller can add
	 * children.
	 */
	public beltavia.system.xmlmessages.XmlElement appendTreeTo(beltavia.system.xmlmessages.XmlElement parentElement)
	{
		XmlElement newTree = new XmlElement("Sorte",this.getName().get());
		parentElement.addXmlElement(newTree);

		newTree.addXmlElement(new XmlElement("objectId",this.asObjectIdString()));
		newTree.addXmlElement(new XmlElement("parameter",this.tableName()));

		// um aktive und inaktive Sorten und Grammaturen zu kennzeichnen
		newTree.addXmlElement(new XmlElement("benutzt",("" + this.queryInUse())));

		return newTree;
	}


	/**
	 * Sets the status to the "Benutzt" entry rather than the first status, and each type to index
	 * 0. Ink usage "1,0" matches choice id 2 in getFarbverbrauchAsNamedObjectId. Volume is "1,0"
	 * and the colour flag is false.
	 */
	public PapierSorte(beltavia.system.MsObject parent,
					   				 String name,
											   String kurzName
											   )
	{
		this(parent);

		this.setName(name);
		this.setKurzName(kurzName);

		this.setStatus(Kalkulation.getKalkulation().getAlleMaterialstati().getBenutzt());

		this.setBestandteile(((BestandteileTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getBestandteileTypen()).get(0));
		this.setSatinierTyp(((SatinierTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getSatinierTypen()).get(0));
		this.setGestrichenTyp(((GestrichenTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getGestrichenTypen()).get(0));

		this.setOberflächenwirkung(((Oberflue4chenwirkungTypenGenerated)((AlleMaterialienGenerated)((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien()).getOberflächenwirkungTypen()).get(0));


		this.setFarbverbrauch(new MsFixedDecimal("1,0"));
		this.setQueryFarbig(false);
		this.setVolumen(new MsFixedDecimal("1,0"));
	}

	/**
	 * True when the grammage collection reports at least one used child; used for the element text
	 * in the two-level XML.
	 */
	public boolean queryOneChildUsed()
	{
		return this.getGrammaturen().queryOneChildUsed();
	}


	/**
	 * Every added object goes into the grammage collection.
	 */
	public void addObject(MsObject obj)
	{
		this.getGrammaturen().add(obj);
	}

}
