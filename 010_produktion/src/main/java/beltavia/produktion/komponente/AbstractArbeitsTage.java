/*
 * Base for working-day entries that carry a date range (Zeitraum) and a remark (Bemerkung). For
 * the pages FeiertageFrame and SonderschichtenFrame it hands out datum, bis and bemerkung. Both
 * store methods write those values back, persist the object and return the standard answer.
 * tableName renders the same three values as one pipe-separated row.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractArbeitsTageGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

abstract public class AbstractArbeitsTage extends AbstractArbeitsTageGenerated {
  public AbstractArbeitsTage() {
  }
  public AbstractArbeitsTage(Integer id) {
    this();
    setId(id);
  }
  public AbstractArbeitsTage(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

  public ParameterHashtable getThePageDataFor(String pageName)
  {
    // The page name is compared case-insensitively; any other page gets an empty table.
    if(pageName.equalsIgnoreCase("FeiertageFrame")||pageName.equalsIgnoreCase("SonderschichtenFrame")){
      return getThePageDataForFeiertage();
    }

    return new ParameterHashtable();
  }

  public ParameterHashtable getThePageDataForFeiertage() {
    ParameterHashtable rueckgabe;
    // The array lists type and key pairs, so this declares two date entries and one string entry.
    rueckgabe = new ParameterHashtable(
      new String[]{
      "Datum","datum",
      "Datum", "bis",
      "String", "bemerkung"
      }
    );
    // datum is the start of the range and bis its end.
    rueckgabe.putDatum("datum",getZeitraum().getFrom());
    rueckgabe.putDatum("bis",getZeitraum().getTo());
    rueckgabe.putString("bemerkung",getBemerkung());
    return rueckgabe;

  }

  public ParameterHashtable storeThePageDataFor(
      String pageName,
      ParameterHashtable theParameters
  )
  {
    // pageName is not checked here, so every page writes the range and the remark.
    MsDate datum = theParameters.getDatum("datum");
    MsDate bis = theParameters.getDatum("bis");
    getZeitraum().setFrom(datum);
    getZeitraum().setTo(bis);
    setBemerkung(theParameters.getString("bemerkung"));
    // The new values are saved before the answer is built, so the answer reflects the stored
    // state.
    updateDatabase();
    return createAnswerForStoreThePageDataFor();
  }

  /**
   * Performs the same steps as storeThePageDataFor.
   */
  public ParameterHashtable storeThePageDataForFeiertage(
    ParameterHashtable theParameters
  )
  {
    MsDate datum = theParameters.getDatum("datum");
    MsDate bis = theParameters.getDatum("bis");
    getZeitraum().setFrom(datum);
    getZeitraum().setTo(bis);
    setBemerkung(theParameters.getString("bemerkung"));
    updateDatabase();
    return createAnswerForStoreThePageDataFor();
  }

   public String tableName(){
    // Builds remark|from|to followed by four empty fields, for example "Werksferien|from|to||||".
    return (
      getBemerkung().get()

      + "|" +
      getZeitraum().getFrom()
     +"|"
     +getZeitraum().getTo()
      +"||||"
    );
  }

}
