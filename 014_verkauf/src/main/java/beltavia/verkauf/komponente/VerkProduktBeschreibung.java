/*
 * Holds the text fields that describe a sales product (Umfang, Format, Farben, Papier,
 * Eingangsprodukt, Ausführung, Versand, Erläuterungen) and moves them between XML, the description
 * dialog's ParameterHashtable and the database. Text comes in through XML import (the posElem
 * constructor, importData and the ForImport setters), through the dialog (storeTheData...), or
 * from another description (copy, fillWith). It goes out as XML (both appendAsXmlTo variants) or
 * as a ParameterHashtable that feeds the dialog. The parent must be an AbstractVerkaufsObject,
 * because getPosition casts to it and the dialog data reads its number.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.verkauf.komponente.generated.VerkProduktBeschreibungGenerated;

/**
 * Hier werden alle Beschreibungen zusammengefasst, die für alle
 * Produkte gelten.
 */
public class VerkProduktBeschreibung extends VerkProduktBeschreibungGenerated 
{

	/**
	 * Erzeugt ein VerkProduktBeschreibung-Objekt
	 */
	public VerkProduktBeschreibung() 
	{
		// Only this constructor assigns fresh MsString objects to the inherited fields here. The
		// id and parent constructors leave field setup to the generated superclass.
		_umfang = new MsString();
		_format = new MsString();
		_farben = new MsString();
		_papier = new MsString();
		_eingangsprodukt = new MsString();
		_ausführung = new MsString();
		_versand = new MsString();
	}



	/**
	 * Konstruktor
	 * @param id die id des Objekts
 	 */
	public VerkProduktBeschreibung(Integer id) 
	{
		super(id);
	}

	/**
	 * Erzeugt ein VerkProduktBeschreibung-Objekt an <code>parent</code>
	 * gehangen
	 *
	 * @param parent das Parent-Objekt
	 */
	public VerkProduktBeschreibung(MsObject parent) 
	{
		super(parent);
		// The new object is registered with the MsSystem database right after super has set the
		// parent link. The posElem constructor repeats this step.
		MsSystem.getDatabase().addObject(this);
	}

	/* (non-Javadoc)
	 * @see beltavia.system.MsAbstractObject#appendAsXmlTo(beltavia.system.xmlmessages.XmlElement)
	 */
	public void appendAsXmlTo(XmlElement element)
	{
		// The fields are wrapped in one "pbeschreibungen" element, each under a German label, in a
		// fixed order. Erläuterungen is not written by this variant.
		XmlElement xmlRoot = new XmlElement("pbeschreibungen");
		element.addXmlElement(xmlRoot);
		appendAsXmlToPBeschreibung(xmlRoot,"Umfang:",getUmfang().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Format:",getFormat().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Farben:",getFarben().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Papier:",getPapier().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Sie liefern uns:",getEingangsprodukt().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Ausführung:",getAusführung().get());
		appendAsXmlToPBeschreibung(xmlRoot,"Versand:",getVersand().get());
		
		
	}
	
	/**
	 * copy-Methode
	 * @param parent das Parent-Objekt
	 * @return das neu erzeugte VerkProduktBeschreibung-Objekt
	 */
	public VerkProduktBeschreibung copy(MsObject parent)
	{
		// The new object is built with the parent constructor, so it is registered with the
		// database. Each of the eight fields, Erläuterungen included, is set from copy() on this
		// object's field. No updateDatabase is called here.
		VerkProduktBeschreibung verkprodbeschr =
							new VerkProduktBeschreibung(parent);
		
		verkprodbeschr.setErläuterungen(getErläuterungen().copy());
		verkprodbeschr.setAusführung(getAusführung().copy());
		verkprodbeschr.setEingangsprodukt(getEingangsprodukt().copy());
		verkprodbeschr.setFarben(getFarben().copy());
		verkprodbeschr.setFormat(getFormat().copy());
		verkprodbeschr.setPapier(getPapier().copy());
		verkprodbeschr.setUmfang(getUmfang().copy());
		verkprodbeschr.setVersand(getVersand().copy());
		return verkprodbeschr;
	}
	
	public MsObject getSqlParent()
	{
		return parent();
	}

	public ParameterHashtable getTheDataForVerkaufAuftragsdatenProduktbeschreibung()
	{
		// Delegates with queryTextGenerieren set to false.
		return getTheDataForVerkaufAuftragsdatenProduktbeschreibung(false);
	}

	public String infoString()
	{
		return super.infoString();
	}
	
	public static void main(String[] args)
	{
		// Uses the no-argument constructor, which here makes no addObject call, so the dummy is
		// never registered.
		VerkProduktBeschreibung dummy = new VerkProduktBeschreibung();
		System.out.println("Dummy: " + dummy.toString());
	}



	/**
	 * verdaut die Daten von aus einer ParameterHashtable
	 * auf dem VerkAuftragsProduktbeschreibungDialog
	 * @param params die Argumente
	 */
	public void 
	storeTheDataForVerkaufAuftragsdatenProduktbeschreibung(ParameterHashtable params)
	{
		// These keys use the ASCII spellings "ausfuehrung" and "erlaeuterungen" and must match
		// those written by getTheDataForVerkaufAuftragsdatenProduktbeschreibung(boolean). The
		// database is updated once, after all eight fields are set.
		setUmfang(params.getString("umfang"));
		setFormat(params.getString("format"));
		setFarben(params.getString("farben"));
		setPapier(params.getString("papier"));
		setEingangsprodukt(params.getString("eingangsprodukt"));
		setAusführung(params.getString("ausfuehrung"));
		setVersand(params.getString("versand"));
		setErläuterungen(params.getString("erlaeuterungen"));
		updateDatabase();
	}

	
	void newMethod()
	{	
	}

/**
 * 
 * @param parent
 * @description -wandelt alle Kind-Elemente von <code>parent</code>
 * 				in einen Text-String um
 */
	public String getTextForProduktbeschreibung(XmlElement parent)
	{

		XmlElement xmlElem = null;
		String text = "";

		// Joins the trimmed text of each child, with a newline between children and none after the
		// last. For example, children " A " and "B" give "A\nB". A parent with no children gives
		// "".
		for (int i=0;i<parent.getChildren().size();i++){
			xmlElem = (XmlElement)parent.getChildren().get(i);
			if (i==parent.getChildren().size()-1){
				text = text + xmlElem.getText().trim();
			}else{
				text = text + xmlElem.getText().trim() + "\n";
			}
		}
		return text;	
	}


		/**
		 * führt einen Daten Import für die
		 * Produktbeschreibungen durch
		 */

		public void setAusfuehrungen(XmlElement xml)
		{
			// The setters below that take an XmlElement join all children via
			// getTextForProduktbeschreibung and call updateDatabase at once. Setting several
			// fields this way writes the database once per field.
			super.setAusführung(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

		public void setEingangsprodukte(XmlElement xml)
		{
			super.setEingangsprodukt(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

		public void setFarben(XmlElement xml)
		{
			super.setFarben(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

		public void setFormat(XmlElement xml)
		{
			super.setFormat(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

		public void setPapiere(XmlElement xml)
		{
			super.setPapier(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

		public void setUmfang(XmlElement xml)
		{
			super.setUmfang(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}
		/**
		 * Overloads the generated setVersand by parameter type, like setFarben, setFormat and
		 * setUmfang above.
		 */
		public void setVersand(XmlElement xml)
		{
			super.setVersand(getTextForProduktbeschreibung(xml));
			updateDatabase();
		}

	public VerkProduktBeschreibung(MsObject parent, XmlElement posElem)
	{
		super(parent);
		MsSystem.getDatabase().addObject(this);
		// Import runs only when a "beschreibung" child exists and has children of its own. Any
		// field whose child is absent keeps its current value.
		if(posElem.hasChild("beschreibung"))
		{
			XmlElement beschreibungElem = posElem.getChild("beschreibung");
			if (!beschreibungElem.getChildren().isEmpty()) {
				setUmfangForImport(beschreibungElem);
				setFormatForImport(beschreibungElem);
				setFarbenForImport(beschreibungElem);
				setPapierForImport(beschreibungElem);
				setEingangsproduktForImport(beschreibungElem);
				setAusführungForImport(beschreibungElem);
				setVersandForImport(beschreibungElem);
				// The one-argument variant keeps at most the first two lines of Erläuterungen.
				// Unlike importData, it reports nothing to an ImportedData.
				setErläuterungenForImport(beschreibungElem);
			}
		}
	}
	
	/**
	 * führt einen Daten Import für die
	 * Produktbeschreibungen durch
	 */

	public void setAusführungForImport(XmlElement xml)
	{
		// Child 0 is read unconditionally, so the field element must have at least one child.
		// Child 1 is read only when there are exactly two. The newline is always added: one child
		// "X" gives "X\n", and three children "A","B","C" give "A\n", since text2 stays empty.
		if(xml.hasChild("ausfuehrung"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("ausfuehrung");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			setAusführung(text1 + "\n" + text2);
		}

	}

	public void setEingangsproduktForImport(XmlElement xml)
	{
		if(xml.hasChild("eingangsprodukt"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("eingangsprodukt");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			setEingangsprodukt(text1 + "\n" + text2);
		}
	}

	public void setErläuterungenForImport(XmlElement xml)
	{
		if(xml.hasChild("erlaeuterungen"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("erlaeuterungen");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			
			setErläuterungen(text1 + "\n" + text2);
		}
	}

	public void setFarbenForImport(XmlElement xml)
	{
		if(xml.hasChild("farben"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("farben");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			setFarben(text1 + "\n" + text2);
		}
	}

	public void setFormatForImport(XmlElement xml)
	{
		if(xml.hasChild("format"))
		{
			String text2 = "";
			XmlElement xmlN = xml.getChild("format");
			// Same rule as the other ForImport setters, with the variables named differently: one
			// child "X" gives "X\n".
			String text = xmlN.getChildren().get(0).getText();
			if(xmlN.getChildren().size() == 2)
			{text2 = xmlN.getChildren().get(1).getText();}
			setFormat(text + "\n" + text2);
		}

	}

	public void setPapierForImport(XmlElement xml)
	{
		if(xml.hasChild("papier"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("papier");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			setPapier(text1 + "\n" + text2);
		}
	}

	public void setUmfangForImport(XmlElement xml)
	{
		if(xml.hasChild("umfang")){
			String text1 = "";
			XmlElement xmlEL = xml.getChild("umfang");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			
			setUmfang(text1 + "\n" + text2);
		}
	}

	public void setVersandForImport(XmlElement xml)
	{
		if(xml.hasChild("versand"))
		{
			String text1 = "";
			XmlElement xmlEL = xml.getChild("versand");
			text1 = xmlEL.getChildren().get(0).getText();
			String text2 = "";
			if(xmlEL.getChildren().size() == 2)
			{text2 = xmlEL.getChildren().get(1).getText();}
			setVersand(text1 + "\n" + text2);
		}
	}
	
	public void fillWith(VerkRechnungsPosition verkrechpos)
	{
		// The description of the invoice position's Ausgangsposition is the source.
		VerkProduktBeschreibung beschr =
			verkrechpos.getBeschreibungVonAusgangsPosition();
		// The source's field objects are passed as the getters return them, without the copy()
		// calls that copy(MsObject) uses. updateDatabase follows once, after all eight fields are
		// set.
		setAusführung(beschr.getAusführung());
		setEingangsprodukt(beschr.getEingangsprodukt());
		setFarben(beschr.getFarben());
		setFormat(beschr.getFormat());
		setPapier(beschr.getPapier());
		setErläuterungen(beschr.getErläuterungen());
		setUmfang(beschr.getUmfang());
		setVersand(beschr.getVersand());
		updateDatabase();
	}
	
	public AbstractVerkaufsObject getPosition()
	{
		// Throws ClassCastException if the parent is not an AbstractVerkaufsObject. The dialog
		// data depends on this for the position number.
		return (AbstractVerkaufsObject)parent();
	}

	
	public void appendAsXmlTo(XmlElement element, String message){
		// The message is compared case-insensitively. For "auftragTree", all eight fields plus
		// objectId and Parent are added as strings under one "Beschreibung" element.
		// createObjectId is called twice, once for the element and once for the objectId child.
		if(message.equalsIgnoreCase("auftragTree")){
			XmlElement broot = new beltavia.system.xmlmessages.XmlElement("Beschreibung",createObjectId().toString());
			broot.addXmlElement("objectId", createObjectId().toString());
			broot.addXmlElement("Parent", parent().toString());
			broot.addXmlElement("Umfang",getUmfang().toString());
			broot.addXmlElement("Format",getFormat().toString());
			broot.addXmlElement("Farben",getFarben().toString());
			broot.addXmlElement("Papier",getPapier().toString());
			broot.addXmlElement("Eingangsprodukt",getEingangsprodukt().toString());
			broot.addXmlElement("Ausfuehrung",getAusführung().toString());
			broot.addXmlElement("Versand",getVersand().toString());
			broot.addXmlElement("Erlaeuterungen",getErläuterungen().toString());
			element.addXmlElement(broot);
		}
		// For "correctImport", only erlaeuterungen is added, directly to the given element. Any
		// other message adds nothing.
		if(message.equalsIgnoreCase("correctImport")){
			element.addXmlElement("erlaeuterungen", getErläuterungen());
		}
	}


	/**
	 * verdaut die Daten der aktuellen VerkProduktBeschreibung in eine ParameterHashtable
	 * um den VerkAuftragsproduktbeschreibungsDialog generieren zu können
	 
	 * @param queryTextGenerieren
	 */
	public ParameterHashtable 
	getTheDataForVerkaufAuftragsdatenProduktbeschreibung(boolean queryTextGenerieren)
	{
		// The constructor array lists type and key pairs. Every key filled below must appear here
		// with the matching type.
		ParameterHashtable result = new ParameterHashtable(
			new String[]{
			"Boolean", "queryTextGenerieren",
			"String", "nummer",
			"String", "umfang",
			"NamedObjectIds", "umfangQuicktexte",
			"String", "format",
			"NamedObjectIds", "formatQuicktexte",
			"String", "farben",
			"NamedObjectIds", "farbenQuicktexte",
			"String", "papier",
			"NamedObjectIds", "papierQuicktexte",
			"String", "eingangsprodukt",
			"NamedObjectIds", "eingangsproduktQuicktexte",
			"String", "ausfuehrung",
			"NamedObjectIds", "ausfuehrungQuicktexte",
			"String", "versand",
			"NamedObjectIds", "versandQuicktexte",
			"String", "erlaeuterungen",
			"NamedObjectIds", "erlaeuterungenQuicktexte"
			});
		result.putBoolean("queryTextGenerieren", queryTextGenerieren);
		// The number comes from the parent position, so this method requires a parent that
		// getPosition can cast.
		result.putString("nummer", getPosition().getNummerAsString());
		{
			result.putString("umfang", getUmfang());
			// Each text field is paired with its quick-text list from the Verkauf singleton's
			// QuickTexte. The dialog key and the QuickTexte getter names differ, for example
			// "formatQuicktexte" uses getFormate.
			result.putNamedObjectIds("umfangQuicktexte", Verkauf.getVerkauf().getQuickTexte().getUmfang().asNamedObjectIds());
			result.putString("format", getFormat());
			result.putNamedObjectIds("formatQuicktexte", Verkauf.getVerkauf().getQuickTexte().getFormate().asNamedObjectIds());
			result.putString("farben", getFarben());
			result.putNamedObjectIds("farbenQuicktexte", Verkauf.getVerkauf().getQuickTexte().getFarben().asNamedObjectIds());
			result.putString("papier", getPapier());
			result.putNamedObjectIds("papierQuicktexte", Verkauf.getVerkauf().getQuickTexte().getPapier().asNamedObjectIds());
			result.putString("eingangsprodukt", getEingangsprodukt());
			result.putNamedObjectIds("eingangsproduktQuicktexte", Verkauf.getVerkauf().getQuickTexte().getEingangsprodukt().asNamedObjectIds());
			result.putString("ausfuehrung", getAusführung());
			result.putNamedObjectIds("ausfuehrungQuicktexte", Verkauf.getVerkauf().getQuickTexte().getAusführungen().asNamedObjectIds());
			result.putString("versand", getVersand());
			result.putNamedObjectIds("versandQuicktexte", Verkauf.getVerkauf().getQuickTexte().getVersand().asNamedObjectIds());
			result.putString("erlaeuterungen", getErläuterungen());
			result.putNamedObjectIds("erlaeuterungenQuicktexte", Verkauf.getVerkauf().getQuickTexte().getErläuterungen().asNamedObjectIds());
		}
		return result;
	}

	public void importData(ImportedData intro, XmlElement xml){
		// The superclass import runs first, then the same field import as the posElem constructor.
		// The one difference is that Erläuterungen uses the variant that reports to intro.
		super.importData(intro, xml);
		if(xml.hasChild("beschreibung"))
		{
			XmlElement beschreibungElem = xml.getChild("beschreibung");
			if (!beschreibungElem.getChildren().isEmpty()) {
				setUmfangForImport(beschreibungElem);
				setFormatForImport(beschreibungElem);
				setFarbenForImport(beschreibungElem);
				setPapierForImport(beschreibungElem);
				setEingangsproduktForImport(beschreibungElem);
				setAusführungForImport(beschreibungElem);
				setVersandForImport(beschreibungElem);
				setErläuterungenForImport(beschreibungElem, intro);
			}
		}
	}
	
	public void setErläuterungenForImport(XmlElement xml, ImportedData intro)
	{
		if(xml.hasChild("erlaeuterungen"))
		{
			String text ="";
			XmlElement xmlkid = xml.getChild("erlaeuterungen");
			XmlElements allKids = xmlkid.getChildren();
			// All children are joined with a newline between them and none at the end. For
			// example, "a","b","c" give "a\nb\nc", and a single "a" gives "a".
			for(int i = 0; i < allKids.size(); i++) {
				if(i > 0) {
					text = text + "\n";
				}					
				text = text +  allKids.get(i).getText();
			}
			setErläuterungen(text);
			// With more than two lines, an "erlaeuterungen" element holding the joined text is
			// added to intro's XML info via the "correctImport" message. Two or fewer lines add
			// nothing.
			if(allKids.size() > 2) {
				appendAsXmlTo(intro.getXmlInfo(), "correctImport");
			}
		}
	}

}
