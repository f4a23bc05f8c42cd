/*
 * Extends the generated base with table-name routing, XML output for a created object and its SQL
 * parent; only the constructor that takes a parent also registers the new object in the
 * Geldverkehr database.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.Geschue4ftsvorfallGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Geschue4ftsvorfall extends Geschue4ftsvorfallGenerated {
  public Geschue4ftsvorfall() {
		super();
	}

	public Geschue4ftsvorfall(Integer id) {
		super(id);
	}

	public Geschue4ftsvorfall(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	}

  /**
   * KreditorenVorgänge and DebitorenVorgänge, in any letter case, both resolve to
   * tableNameKreditorenVorgänge(); other names use the inherited lookup.
   */
  public String tableName(String fn){
    if (fn.equalsIgnoreCase("KreditorenVorgänge") || fn.equalsIgnoreCase("DebitorenVorgänge")){
      return tableNameKreditorenVorgänge();
    }else{
      return super.tableName(fn);
    }
  }



  /**
   * Writes offenerPosten and betrag as string child elements.
   */
  public void appendAsXmlForCreatedObject(XmlElement orderElement){
    orderElement.addXmlElement("offenerPosten", getOffenerPosten().toString());
    orderElement.addXmlElement("betrag", getOffenerBetrag().toString());
  }
	public MsObject getSqlParent() {
		return parent();
	}

  public static void main(String args[]){
    MsObject dummy=new Geschue4ftsvorfall();
    System.out.println("Dummy: "+dummy.toString());
  }

  public String infoString(){
    return super.infoString();
  }
}
