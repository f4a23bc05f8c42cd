/*
 * Builds and stores the machine master pages of a digital press. getThePageDataForMaschinenstamm
 * merges the general, limits, performance, print-time and miscellaneous page tables into one
 * ParameterHashtable. storeThePageDataForMaschinenstamm writes the same submitted values back page
 * by page. Duplex is always reported as available; the print-time page is empty and storing it
 * does nothing. The casts to AbstractApl and AbstractDruckmaschine assume this object is also one
 * of those types.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDigitalDruckmaschineGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class AbstractDigitalDruckmaschine extends AbstractDigitalDruckmaschineGenerated {
  public AbstractDigitalDruckmaschine() {
    super();
  }
  /**
   * Unlike the Integer constructor, this one registers the new object with MsSystem's database
   * after the parent is set.
   */
  public AbstractDigitalDruckmaschine(MsObject parent) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }
  public AbstractDigitalDruckmaschine(Integer objectId) {
    this();
    setId(objectId);
  }
  public static void main(String[] args) {
      
    MsObject obj = new AbstractDigitalDruckmaschine();
    System.out.println("Dummy: " + obj.toString());
  }
  public MsObject getSqlParent() {
    return parent();
  }
  public String infoString() {
    return super.infoString();
  }
  public MsBoolean getQueryDuplex() {
    return new MsBoolean(true);
  }
  public ParameterHashtable getTheDataForDruckzeiten() {
    return new ParameterHashtable();
  }

  /**
   * Adds the colour-fan selection to the superclass's miscellaneous page. If no Farbfächer is set
   * yet, the element at index 1 of getAlleFarbFächer is assigned first, so the selected id is
   * never read from a null object.
   */
  public ParameterHashtable getTheDiversesPageDataForMaschinenstamm() {
    ParameterHashtable thePageParameters;
    thePageParameters = super.getTheDiversesPageDataForMaschinenstamm();

    // The constructor arguments come in type/name pairs that declare the two entries filled below.
    ParameterHashtable params= new ParameterHashtable("NamedObjectId","farbFaecher","NamedObjectIds","alleFarbFaecher");
    if( this.getFarbFächer() == null)
        this.setFarbFächer((FarbFue4cher)Kalkulation.getKalkulation().getAlleFarbFächer().get(1));
    params.putNamedObjectId("farbFaecher", this.getFarbFächer().asNamedObjectId());
    params.putNamedObjectIds("alleFarbFaecher",(Kalkulation.getKalkulation().getAlleFarbFächer()).asNamedObjectIds());
    thePageParameters.addTable(params);
    return thePageParameters;
  }
  public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm()  {
    // Each pair names a value type and then a key; the put calls below must use the same keys to
    // fill those entries.
    ParameterHashtable params= new ParameterHashtable(new String[]{
                "Format", "minimalesBogenformat",
                "Format", "maximalesDruckformat",
                "Integer","greiferkante",
                "Format", "maximalesBogenformat",
                "String", "maschinenklasse",
                "Integer","kontrollstreifen",

				"NamedObjectId", "druckwerknummer",
				"NamedObjectIds", "alleDruckwerke",

				"Boolean", "querySchwierigkeit",
				"Boolean","queryDuplex"
	        });

    params.putFormat("minimalesBogenformat",((AbstractApl)this).getMinFormat());
    params.putFormat("maximalesDruckformat",((AbstractDruckmaschine)this).getMaxDruckformat());
    params.putInteger("greiferkante",((AbstractDruckmaschine)this).getGreiferkante());
    params.putFormat("maximalesBogenformat",((AbstractApl)this).getMaxFormat());
    params.putString("maschinenklasse",((AbstractDruckmaschine)this).getKlasse().getBezeichnung());

    params.putInteger("kontrollstreifen",((AbstractDruckmaschine)this).getKontrollstreifen());

    // Fills both the list of all Druckwerke and the selected druckwerknummer from the Druckwerke
    // table ids in one call.
    params.putNamedObjectIdsAndId("alleDruckwerke", "druckwerknummer",((AbstractDruckmaschine)this).getDruckwerke().asTableIds());

    params.putBoolean("querySchwierigkeit", ((AbstractDruckmaschine)this).getQuerySchwierigkeitFortdruck());
    // Written as a constant true, matching queryDuplex and getQueryDuplex.
    params.putBoolean("queryDuplex", true);
    return params;
  }
  /**
   * pageName is ignored: every page request returns the full merged table, and its Druckzeiten
   * part is always empty.
   */
  public ParameterHashtable getThePageDataForMaschinenstamm(String pageName) {
    MsSystem.println("AbstractDruckmaschine getThePageDataForMaschinenstamm");
    ParameterHashtable hashtable = ((AbstractDruckmaschine)this).getTheAllgemeinesPageDataForMaschinenstamm();
    hashtable.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
    hashtable.addTable(((AbstractApl)this).getTheLeistungen1PageDataForMaschinenstamm());
    hashtable.addTable(getTheDataForDruckzeiten());
    hashtable.addTable(getTheDiversesPageDataForMaschinenstamm());
    
    return hashtable;
  }
  public void storeTheDataForDruckzeiten(ParameterHashtable parameters) {
  }
  public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable parameters) {
    super.storeTheDiversesPageDataForMaschinenstamm(parameters);
    // After the superclass has stored its part, the chosen Farbfächer is resolved from its named
    // object id, and updateDatabase then saves the object.
    this.setFarbFächer((FarbFue4cher)parameters.getTheObjectFromNamedObjectId("farbFaecher"));
    updateDatabase();

  }
  public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(ParameterHashtable parameters) {
    super.storeTheLeistungsgrenzenPageDataForMaschinenstamm(parameters);
  }
  /**
   * Storing runs in a fixed order (Druckzeiten, which does nothing, then general, limits,
   * performance and miscellaneous), passing the same values to each step. The empty table returned
   * carries no results.
   */
  public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable values, String pageName) {
    this.storeTheDataForDruckzeiten(values);



    ((AbstractDruckmaschine)this).storeTheAllgemeinesPageDataForMaschinenstamm(values);

    this.storeTheLeistungsgrenzenPageDataForMaschinenstamm(values);
    ((AbstractApl)this).storeTheLeistungen1PageDataForMaschinenstamm(values);
    this.storeTheDiversesPageDataForMaschinenstamm(values);

    return new ParameterHashtable();
  }

  public boolean queryDuplex(){ return true; }





}
