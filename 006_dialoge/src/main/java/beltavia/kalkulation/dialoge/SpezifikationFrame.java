/*
 * Base of the Spezifikation frames. It provides the KalkulationZugriffslogik name and a delete
 * that asks for confirmation and reports a failure, plus defaults for getAllIds, initPanels and
 * setTitle that subclasses override.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

public class SpezifikationFrame extends MsSingleClientPageFrame {

  public SpezifikationFrame() {
    super();
    // This dispatches to the subclass setTitle, so its title is assigned before the subclass
    // constructor body runs.
    setTitle();
  }

  public void deleteObject(ObjectId anId,String aName) {
    int number;
    if (yesNoDialog("Wirklich löschen?")) {
      // Example: 5 ids before the delete and still 5 after means it failed. The page data is
      // reloaded in both cases.
      number=ids.size();
      super.deleteObject(anId,getThePageObject());
      // unveränderte Anzahl bedeutet, dass nichts gelöscht wurde
      if (ids.size()==number) {
        okDialog(aName+" konnte nicht gelöscht werden!");
      }
      getThePageData(new NamedObjectId("",getThePageObject()));
    }
  }

  public void getAllIds() {
    setObjects(theData.getNamedObjectIds("alleDruckplatten"));
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }

  public void initPanels() {
  }

  public static void main(String args[]) {
  }

  public void setTitle() {
    this.title="SpezifikationDruckplatten";
  }


}
