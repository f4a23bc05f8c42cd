/*
 * Holds the calculations for inquiries of one material leaf, which is the parent, and creates new
 * ones for it. getDefaultAnfrageFürKalkulation fetches the shared inquiry AnfrageFürKalkulation:1
 * and, on each call, sets its quantity and price units to those of the parent's category.
 * getKalkObject finds the calculation object that an inquiry position belongs to.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.AnfrageFufcrKalkulationGenerated;
import beltavia.einkauf.komponente.generated.KalkulationenFufcrAnfragenGenerated;
import beltavia.system.MsEinheit;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.ObjectId;

public class KalkulationenFufcrAnfragen extends KalkulationenFufcrAnfragenGenerated
{

  public KalkulationenFufcrAnfragen()
  {
    super();
  }

  public KalkulationenFufcrAnfragen(final Integer id)
  {
    this();
    setId(id);
  }

  public KalkulationenFufcrAnfragen(final MsObject parent)
  {
    this();
    setParent(parent);
  }

  public static void main(final String[] ps)
  {
    final MsObject mainObject = new KalkulationenFufcrAnfragen();
    System.out.println("Dummy: " + mainObject.toString());
  }

  @Override
  public String infoString()
  {
    return super.infoString();
  }

  public AnfrageFufcrKalkulation getDefaultAnfrageFürKalkulation()
  {
    /* Einheiten der Default-Anfrage auf die der Kategorie setzen */

    final AnfrageFufcrKalkulation anfrageKalk = (AnfrageFufcrKalkulation) ((MsKomponentenObject) Einkauf
        .getEinkauf()).getTheObject("AnfrageFürKalkulation:1");

    // The shared default is changed in place, so each call overwrites the units set for an earlier
    // material.
    final EinkAngebotsPosition defaultPosition = ((AnfrageFufcrKalkulationGenerated) anfrageKalk).getPosition();

    defaultPosition.getAngefragtMenge()
        .einheit(MsEinheit.getEinheit(this.getKategorie()
            .getMengenEinheit()
            .getObjectId()));
    defaultPosition.getPreis()
        .setEinheit(MsPreisEinheit.getEinheit(this.getKategorie()
            .getPreisEinheit()
            .getObjectId()));
    return anfrageKalk;
  }

  void newMethod()
  {
  }

  public KalkulationFufcrAnfragen newItem(final ObjectId id, final String kalkString)
  {
    // The new calculation is parented to the material, not to this collection, and its constructor
    // already registers it in the database.
    final KalkulationFufcrAnfragen kalkulationFuerAnfragen = new KalkulationFufcrAnfragen(parent());
    add(kalkulationFuerAnfragen);
    kalkulationFuerAnfragen.setKalkObject(id);
    kalkulationFuerAnfragen.setKalkString(kalkString);
    return kalkulationFuerAnfragen;
  }

  /**
   * Ermittel die ID des Kalkulationsobjektes, welches durch eine Anfrage mit gegebener Angebotsposition repräsentiert
   * wird. Dabei werden die Anfragen in der Kalkulation hierauf überprüft.
   */
  public ObjectId getKalkObject(final EinkAngebotsPosition anfragePosition)
  {
    // Scans in list order and returns the first calculation whose inquiries contain the position.
    // No match yields an empty ObjectId.
    for (int i = 0; i < size(); i++)
    {
      final KalkulationFufcrAnfragen kalkulationFuerAnfragen = ((KalkulationenFufcrAnfragenGenerated) this).get(i);
      if (kalkulationFuerAnfragen.getAnfragen()
          .hasPosition(anfragePosition))
      {
        return kalkulationFuerAnfragen.getKalkObject();
      }
    }
    return new ObjectId();
  }

  public Kategorie getKategorie()
  {
    return ((AbstractMaterialLeaf) this.parent()).getKategorie();
  }
}
