/*
 * Builds a persistent object that holds a name, an ObjectId set through setProviEmpfänger, a
 * VerkBerechnungsregel, a status and a VerkBetragProzente collection. The constructors that take a
 * parent first reuse the no-argument constructor, then attach the parent, then register with the
 * MsSystem database, and only then create the collection with this object as its parent.
 * createBetragProzente turns XML child elements into VerkBetragProzent entries.
 * updateBetragProzente deletes the current entries and rebuilds them from new XML. The name is
 * returned as the info, object and display text.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkEmpfue4ngerStatiGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/*
 * An instance of VerkEmpfue4nger represents ...zahlungen an bestimmte Personen...
 */

public class VerkEmpfue4nger extends beltavia.verkauf.komponente.generated.VerkEmpfue4ngerGenerated{


public VerkEmpfue4nger()
{
	// Gives every parent-taking constructor fresh name and id values through this(), before any
	// setter runs.
	_name = new MsString();
	_proviEmpfänger = new ObjectId();
}
public VerkEmpfue4nger(Integer index)
{
	super(index);
}
public VerkEmpfue4nger(MsObject par)
{
	this();
	setParent(par);
	//hier muss irgendwie dafür gesorgt werden, dass nur Objekte erzeugt werden,
	//die einen Parent haben!
	MsSystem.getDatabase().addObject(this);
	
	_betragProzente = new VerkBetragProzente(this);
	
}
public VerkEmpfue4nger(MsObject par, MsString name, ObjectId provi, VerkBerechnungsregel bereg)
{
	this();
	setParent(par);
	MsSystem.getDatabase().addObject(this);
	setName(name);
	setProviEmpfänger(provi);
	setBerechnungsregel(bereg);
	// The initial status is always the element at index 0 of the Verkauf empfängerStati list.
	setStatus(((VerkEmpfue4ngerStatiGenerated)((VerkaufGenerated)Verkauf.getVerkauf()).getEmpfängerStati()).get(0));

	_betragProzente = new VerkBetragProzente(this);
}

// Methoden für schrittweise Eingabe der Provisions-Berechnungen

public void createBetragProzente(XmlElement theXmlElement)
{
	// Each child must have "bisBetrag" and "prozent" children. A child holding bisBetrag 1000 and
	// prozent 2.5 becomes one VerkBetragProzent(this, 1000, 2.5), appended in document order.
	for (int i=0; i<(int)theXmlElement.getChildren().size(); i++)
	{
			MsAmount bisBetrag = new MsAmount(theXmlElement.getChildren().get(i).getChild("bisBetrag").getText());
			MsFixedDecimal prozent = new MsFixedDecimal(theXmlElement.getChildren().get(i).getChild("prozent").getText());
			 
			getBetragProzente().add(new VerkBetragProzent(this, bisBetrag, prozent));
	}
}

public MsObject getSqlParent()
{
	return parent();
}
public String infoString()
{
	return getName().get();
}


public static void main(String [] args)
{
	MsObject dummy = new VerkEmpfue4nger();
	System.out.println("Dummy: "+dummy.toString());
}


void newMethod()
{
}
public String objectName()
{
	return getName().get();
}
public void updateBetragProzente(XmlElement theXmlElement)
{
	// Old entries are removed from the database before the rebuild, so re-sending the same XML
	// replaces entries instead of duplicating them.
	getBetragProzente().removeAlsoFromDatabase();
	createBetragProzente(theXmlElement);
}
}
