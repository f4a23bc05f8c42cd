/*
 * Master data for commissions: fiscal years, text-block documents, variants and text blocks, the
 * first three lists being created by their init methods with this object as parent. Header and
 * footer texts are found by turning a document name into an id and then searching the text blocks
 * by that id and a variant. Two frames get their data here, and the new-text-block frame stores
 * back by fetching a variant for the entered text and adding a new text block.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviStammdatenGenerated;
import beltavia.provision.komponente.generated.ProviTextbausteinGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class ProviStammdaten extends ProviStammdatenGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviStammdaten() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviStammdaten(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviStammdaten(MsObject parent) {
  super(parent);
  MsSystem.getDatabase().addObject(this);
}

/**
 * Searches the trimmed copy from getTextbausteinDokumente, so the last stored document is never
 * found by name here; the cast relies on the search having found a document.
 */
public ObjectId detectDokument(String name) {
  return ((ProviTextbausteinDokument) getTextbausteinDokumente().detectString(name).result()).getObjectId();
}

/**
 * The loop does not stop at a match, so when several fiscal years point to the same teamwork year
 * the last one is returned.
 */
public MsFound detectGeschäftsjahr(Geschue4ftsjahr jahr) {
  MsFound result = new MsFound();
  ProviGeschue4ftsjahre geschäftsJahre = getGeschäftsjahre();
  for (int i = 0; i < geschäftsJahre.size(); i++) {
    if (geschäftsJahre.get(i).getTeamworkGeschäftsjahr().equals(jahr)) {
      result.result(geschäftsJahre.get(i));
    }
  }
  return result;
}

/**
 * Shares its lookup with getKopftextFor and differs only in returning the Fuss part of the found
 * text block.
 */
public String getFusstextFor(String dokument, ObjectId variante) throws ObjectIdException {
  return ((ProviTextbausteinGenerated) _textbausteine.search(detectDokument(dokument), variante)).getFuss().get();
}

public ProviGeschue4ftsjahre getGeschäftsjahre() {
  return _geschäftsjahre;
}

public String getKopftextFor(String dokument, ObjectId variante) throws ObjectIdException {
  return ((ProviTextbausteinGenerated) _textbausteine.search(detectDokument(dokument), variante)).getKopf().get();
}

@Override
public MsObject getSqlParent() {
  return parent();
}

/**
 * The documents without the last one (a copy: the stored list stays whole).
 */
@Override
public ProviTextbausteinDokumente getTextbausteinDokumente() {
  ProviTextbausteinDokumente result = new ProviTextbausteinDokumente();
  // The copy is filled from the superclass's full list before the last element is dropped.
  result.addAll(super.getTextbausteinDokumente());
  if (!result.isEmpty()) result.remove(result.size() - 1);
  return result;
}

@Override
public ParameterHashtable getTheDataFor(String frameName) {
  if (frameName.equalsIgnoreCase("ProviTextbausteineBearbeitenFrame")) {
    return getTheDataForTextBausteine();
  } else if (frameName.equalsIgnoreCase("ProviNeuerTextbausteinFrame")) {
    return getTheDataForNeuerTextBaustein();
  } else {
    return super.getTheDataFor(frameName);
  }
}

/**
 * The document choice offered here comes from the trimmed list, so the last document cannot be
 * picked; the variant field starts as an empty string.
 */
public ParameterHashtable getTheDataForNeuerTextBaustein() {
  String[] structure = {"NamedObjectIds", "ProviTextbausteinDokumente", "NamedObjectId",
      "ProviTextbausteinDokument", "String",
      "ProviTextbausteinVariante"};
  ParameterHashtable result = new ParameterHashtable(structure);
  result.putNamedObjectIdsAndId("ProviTextbausteinDokumente", "ProviTextbausteinDokument",
      getTextbausteinDokumente().asNamedObjectIds());
  result.putString("ProviTextbausteinVariante", new MsString());
  return result;
}

public ParameterHashtable getTheDataForTextBausteine() {
  String[] structure = {"NamedObjectIds", "alleTextbausteine",
      "NamedObjectId", "AlleTextbausteinObjekte"};
  ParameterHashtable result = new ParameterHashtable(structure);
  // Text blocks are offered under their table ids.
  result.putNamedObjectIdsAndId("alleTextbausteine", "AlleTextbausteinObjekte",
      getTextbausteine().asTableIds());
  return result;
}

@Override
public String infoString() {
  return super.infoString();
}

@Override
public void initGeschäftsjahre() {
  // Replaces the list with a new empty one parented to this object.
  _geschäftsjahre = new ProviGeschue4ftsjahre(this);
}

@Override
public void initTextbausteinDokumente() {
  _textbausteinDokumente = new ProviTextbausteinDokumente(this);
}

@Override
public void initTextbausteine() {
  _textbausteine = new ProviTextbausteine(this);
}

public static void main(String[] args) {
  MsObject theDummy = new ProviStammdaten();
  System.out.println("Dummy: " + theDummy.toString());
}

void newMethod() {
};

@Override
public void storeTheDataFor(String frameName, ParameterHashtable data) {
  if (frameName.equalsIgnoreCase("ProviNeuerTextbausteinFrame")) {
    storeTheDataForNeuerTextBaustein(data);
  }
}

public void storeTheDataForNeuerTextBaustein(ParameterHashtable data) {
  ProviTextbausteinDokument dokument = (ProviTextbausteinDokument) data.getTheObjectFromNamedObjectId(
      "proviTextbausteinDokument");
  MsString variante = new MsString(data.getString("proviTextbausteinVariante"));
  // The variant comes from createOderSearchVariante with the entered text, and the new text block
  // is built from the chosen document and that variant before it joins the list.
  ProviTextbausteinVariante tbVariante = getTextbausteinVarianten().createOderSearchVariante(variante);
  getTextbausteine().add(new ProviTextbaustein(this, dokument, tbVariante));
}

}
