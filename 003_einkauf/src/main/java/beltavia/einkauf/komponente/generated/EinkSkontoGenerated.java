package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwSkonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Diese Klasse stellt ein Objekt der Klasse EinkSkonto dar.<br/>
 *
 */
public abstract class EinkSkontoGenerated extends TwSkonto {

    /**
     * Standardkonstruktor.
     */
   public EinkSkontoGenerated() {
   }
	
    /**
     * Erzeugt das Objekt und setzt die Id.
     * @param pId       Id des Objektes
     */
   public EinkSkontoGenerated(final Integer pId) {
      // this() runs first so the field initializers are done before the id is set.
      this();
      setId(pId);
   }
   
    /**
     * Erzeugt das Objekt und setzt das Parentobjekt.
     * @param pParent       Parentobjekt des Objektes
     */
   public EinkSkontoGenerated(final MsObject pParent) {
      // this() runs first so the field initializers are done before the parent is set.
      this();
      setParent(pParent);
   }

   /**
    * importData fuer generierte Klassen.
    * @param pImportData importData
    * @param pXml Xml
    */
   @Override
	public void importData(final ImportedData pImportData, final XmlElement pXml) {
      // This adds no fields of its own; all import work is done by TwSkonto.
      super.importData(pImportData, pXml);
   }

   /**
    * Liefert eine Beschreibung des Objektes.
    * @return Einen String, der das Objekt beschreibt.
    */
   @Override
	public String infoString() {
      return super.infoString();
   }
}
