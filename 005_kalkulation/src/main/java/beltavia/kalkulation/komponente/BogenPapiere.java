package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenPapiereGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BogenPapiere extends BogenPapiereGenerated {


public BogenPapiere() {
}

public BogenPapiere(Integer objectId) {
  super(objectId);
}

public BogenPapiere(MsObject parent) {
  super(parent);
}

/**
 * appends the components of this papierCollection
 * with the given number of xml levels
 */
public void append2LevelsAsXmlTo(int levels, XmlElement parent) {
  // The loop loads each element from the database before writing it, but only when this collection
  // itself is stored there; otherwise the elements are written as they are in memory.
  for(int i = 0; i < size(); i++) {
    if(isInDatabase()) {
      Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject) getElement(i));
    }
    get(i).append2LevelsAsXmlTo(levels, parent);
  }
}
/**
 * appends the components of this papierCollection
 * as xmlElements to the parent element
 */
public void appendAsXmlForEinkaufForCorrect(XmlElement parent) {
  for(int i = 0; i < size(); i++) {
    if(isInDatabase()) {
      Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject) getElement(i));
    }
    get(i).appendAsXmlForEinkaufForCorrect(parent);
  }
}

public void appendAsXmlForEinkaufTo (XmlElement parent) {
  for(int i = 0; i < size(); i++) {
    if(isInDatabase()) {
      Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject) getElement(i));
    }
    get(i).appendAsXmlForEinkaufTo(parent);
  }
}
public String infoString() {
  return super.infoString();
}

public static void main(String[] aArgs) {
  MsObject dummy = new BogenPapiere();
  System.out.println("Dummy: " + dummy.toString());
}

public String xmlInfoString() {
    return "Bogenpapiere";
}

//////////////////////////
// objekt funktionen
//////////////////////////

/**
 * Suche ein Format:
 * Wenn es nur ein Format gibt, wird das zurückgegeben
 * Wenn der übergebene queryLaufrichtung der gleiche ist,
 * wie der erste Papierbogen in der Liste, so wird dieser zurückgegeben,
 * anderenfalls wird ein neuer Papierbogen mit der übergebenen Laufrichtung hinzugefügt,
 * falls die Liste weniger als zwei Papiere enthält.
 */
public BogenPapier searchLaufrichtung(boolean queryLaufrichtung) {
  // With exactly one paper, that paper is returned whatever its grain direction.
  if(size() == 1) return last();
  if(size() > 0) {
    if(get(0).getLaufrichtung().isSchmalbahn() == queryLaufrichtung) {
      return get(0);
    }
  }
  // A new paper is added only while the list holds fewer than two entries. With two or more
  // entries and no match at index 0, the last entry is returned unchanged.
  if(size() < 2) {
    if(queryLaufrichtung) {
      add(new BogenPapier(parent(),Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getSchmalbahn(),Kalkulation.getKalkulation().getAlleMaterialstati().getBenutzt()));
    } else {
      add(new BogenPapier(parent(),Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getBreitbahn(),Kalkulation.getKalkulation().getAlleMaterialstati().getBenutzt()));
    }
  }
  // This is either the paper just added, or the last existing one when nothing was added. On an
  // empty list, a paper is always added first.
  return last();
}
public AbstractPapier getNewLieferformatFor(AbstractPapier papierKriterium) {
    // This returns the first paper whose grain direction equals that of the criterion, and falls
    // back to the last entry when none matches.
    for(int i = 0; i < size(); i++) {
      if(get(i).getLaufrichtung().equals(papierKriterium.getLaufrichtung())) {
        return get(i);
      }
    }
    return last();
}
public int getMaterialKategorieNummer() {
  return 2;
}
/**
  * entferne #object aus der Liste
  * @param object: zu löschendes Objekt
  * @return MsObject zurück
  */
public MsObject removeObject(MsObject object) {
  remove(object);
  return object;
}

}
