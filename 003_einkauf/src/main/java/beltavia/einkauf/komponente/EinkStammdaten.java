/*
 * Holds the purchasing master data: business years, text modules, deviating text modules, text
 * module documents and variants, and quick text keys. Each collection field is created by its init
 * method with this object as parent, and its getter casts it back to the Einkauf subclass. ivars
 * ties the same field names to those classes. Business year search and quick text key lookups are
 * delegated to the held collections.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkStammdatenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class EinkStammdaten extends EinkStammdatenGenerated {
  
  //##########################################################
  // Creation & Copying
  //##########################################################
  public EinkStammdaten ( ) {
    super();
  }
  public EinkStammdaten (Integer oid) {
    super(oid);
  }

  public EinkStammdaten (MsObject anObject) {
    super(anObject);
    // Only the parent-taking constructor registers this object with the Einkauf database.
    Einkauf.getEinkauf().getDatabase().addObject(this);
  }

  public static void main (String args[]) {
	  MsObject dummy = new EinkStammdaten();
	  System.out.println("Dummy: " + dummy.toString());
  }
  
  /**
   * The SQL parent is the plain object parent.
   */
  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }
  
  public MsFound detectGeschäftsjahr (Geschue4ftsjahr geschaeftsjahr) {
    return getGeschäftsjahre().detectGeschäftsjahr(geschaeftsjahr);
  }

  /**
   * @return beltavia.einkauf.komponente.EinkGeschue4ftsjahre
   */
  public EinkGeschue4ftsjahre getGeschäftsjahre() {
    return (EinkGeschue4ftsjahre)_geschäftsjahre;
  }
  
  /**
   * @return beltavia.einkauf.komponente.EinkTextbausteinDokumente
   */
  
   public EinkTextbausteinDokumente  getTextbausteinDokumente(){
  	// All documents (a copy: the stored list stays whole).
  	EinkTextbausteinDokumente textbausteinDokumente = new EinkTextbausteinDokumente(this);
  	textbausteinDokumente.addAll(_textbausteinDokumente);
  	return textbausteinDokumente;
  } 
  
  /**
   * Each init method replaces the field with a new empty collection, so this object loses any
   * entries held before.
   */
  public void initGeschäftsjahre() { 
    _geschäftsjahre = new EinkGeschue4ftsjahre(this);
  } 
  public void initTextbausteinDokumente() { 
    _textbausteinDokumente = new EinkTextbausteinDokumente(this);
  } 
  
  public void initTextbausteine() { 
    _textbausteine = new EinkTextbausteine(this);
  } 
 
  /**
   * Starts from the inherited ivars and calls exchange for four fields, pairing each field name
   * with its Einkauf collection class, the same classes the init methods create.
   */
  public MsIvars ivars() {
    MsIvars  ivars = super.ivars();
    ivars.exchange("beltavia.einkauf.komponente.EinkGeschue4ftsjahre","geschäftsjahre");
    ivars.exchange("beltavia.einkauf.komponente.EinkTextbausteine","textbausteine");
    ivars.exchange("beltavia.einkauf.komponente.EinkTextbausteinDokumente","textbausteinDokumente");
    ivars.exchange("beltavia.einkauf.komponente.EinkTextbausteinVarianten","textbausteinVarianten");
    return ivars;
  }

  
  void newMethod() {
  }
  
  public EinkTextbausteine getTextbausteine() { 
    return (EinkTextbausteine) _textbausteine;
  }
  
  public EinkTextbausteinVarianten getTextbausteinVarianten() {
	return (EinkTextbausteinVarianten)_textbausteinVarianten ;  
  }
  
  public void initTextbausteinVarianten() { 
    _textbausteinVarianten = new EinkTextbausteinVarianten(this);
  } 
  
  /**
   * Both quick text lookups go to the same getQuickTextTasten collection and differ only in which
   * of its methods is called.
   */
  public EinkQuickTextTasten getQuickTextTasten1(TwQuickTextTaste taste) {
  	return getQuickTextTasten().getQuickTextTasten1(taste);
  }
  
  public EinkQuickTextTasten getQuickTextTasten2(TwQuickTextTaste taste) {
  	return getQuickTextTasten().getQuickTextTasten2(taste);
  }
  
  public EinkTextbausteine getAbweichendeTextbausteine() { 
	    return (EinkTextbausteine) _abweichendeTextbausteine;
	  }
	  
	  public void initAbweichendeTextbausteine() { 
	    _abweichendeTextbausteine = new EinkTextbausteine(this);
	  } 
}
