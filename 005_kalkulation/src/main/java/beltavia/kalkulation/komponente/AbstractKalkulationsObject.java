/*
 * The base for calculation objects on top of MsObject. It gives defaults that subclasses override:
 * not an Avg, not a Bereich, no Bereich, an empty print XML and a quantity of 0. The debug and
 * info hooks have empty bodies. Parameters, notes, the database, dialog data and the component
 * object are all reached through the static Kalkulation accessors, cast to KalkulationGenerated or
 * MsKomponentenObject. So these methods depend on whatever those accessors return at the time of
 * the call.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class AbstractKalkulationsObject extends MsObject {

   // - constructors ------------------------------------------------------------

   public AbstractKalkulationsObject() {
      super();
   }

   /**
    * Create <code>AbstractKalkulationsObject</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractKalkulationsObject(int identifier) {
      super(identifier);
   }

   /**
    * Create <code>AbstractKalkulationsObject</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractKalkulationsObject(Integer identifier) {
      super(identifier);
   }

   /**
    * Create <code>AbstractKalkulationsObject</code> with parent
    *
    * @param parent       parent of the new widget
    */
   public AbstractKalkulationsObject(MsObject parent) {
      super(parent);
   }

   /**
    *  Constructor for AbstractKalkulationsObject
    */
   public AbstractKalkulationsObject(boolean dontAddToParent) {
      super(dontAddToParent);
   }

   /**
    * The calculation parameters are shared through the current Kalkulation, not stored on this
    * object.
    */
   public KalkulationsParameter getKalkParameter(){
   		return ((KalkulationGenerated)Kalkulation.getKalkulation()).getParameter();
   }

   public boolean isAvg() {
      return false;
   }

   public boolean isBereich() {
      return false;
   }

	public AbstractBereich getTheBereich() {
		return null;
	}

   /**
    * The default ignores both arguments and returns a new, empty element.
    */
   public XmlElement createXmlForPrintJob(String type, XmlMessage xmlMessage){
      return new XmlElement();
   }

   /**
    * Empty hooks: a call does nothing unless a subclass overrides it.
    */
   public void debugMaterialBerechnung(){}
   public void debugNochmalÜberprüfen(){}
   public void debugDummyImplementation(){}
   public void debugDummyImplementation(String msg){}
   public void debugPfusch(String msg){}
   public void infoKostenberechnung(String info){}
   public void debugSendMessage(String msg){}


	/**
	 * Builds the output-dialog parameters for the component taken from the Kalkulation instance.
	 */
	public ParameterHashtable getTheDataForShowXml() {
   	return new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(((MsKomponentenObject)Kalkulation.getInstance()).getKomponente());
   }

	void newMethod(){}

	/**
	 * By default the tree export writes the same XML as appendAsXmlTo.
	 */
	public void appendAsXmlToBaum(XmlElement xmlMessage){
		appendAsXmlTo(xmlMessage);
	}

	/**
	 * Hands the parent field to the database's queryLoadObject.
	 */
	public void queryLoadParent(){
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent);
	}

	/**
	 * die Stelle um zwischen KomponentenObject (Memo, Mengeinfo) und Kalkulation (Dialgoe etc) zu wechseln.
	 */
	public MsKomponentenObject getKomponentenObject(){return (MsKomponentenObject)Kalkulation.getKalkulation(); }

	/**
	 * Notes belong to the whole Kalkulation, so every object returns the same collection.
	 */
	public Notizen getAlleNotizen(){
		return ((MsKomponentenObject)Kalkulation.getKalkulation()).getAlleNotizen();
	}
	
	/**
	 * The default quantity is 0 until a subclass computes one.
	 */
	public int calcMenge(){
		return 0;
	}
}
