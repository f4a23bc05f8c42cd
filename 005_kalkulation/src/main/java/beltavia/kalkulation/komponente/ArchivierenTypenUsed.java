package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenTypenUsedGenerated;
import beltavia.system.MsObject;

public class ArchivierenTypenUsed extends ArchivierenTypenUsedGenerated {

    public ArchivierenTypenUsed() {
        super();
    }

    public ArchivierenTypenUsed(Integer myId) {
        this();
        this.setId(myId);
    }

    public ArchivierenTypenUsed(MsObject parent) {
        this();
        this.setParent(parent);
    }

    //**************************************************

    /**
  * Methode main fuer Testzwecke.
  *
  * @param args kommandozeilenargumente
  *
  */
    public static void main (String[] args) {
        MsObject da=new ArchivierenTypenUsed();
        System.out.println("Dummy: "+da.toString());
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Returns true if at least one selected is a ArchivierenTypUsed with a
     * ArchivierenTyp which isGerippteMontagedaten.
     **/
    public boolean queryArchivierenGerippteMontagedaten() {
        // Stops at the first match, so the order of the entries does not change the result.
        for (int i=0; i<this.size(); i++) {
            if (this.get(i).getTyp().isGerippteMontagedaten()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if at least one selected is a ArchivierenTypUsed with a
     * ArchivierenTyp which isMontagen.
     **/
    public boolean queryArchivierenMontagen() {
        for (int i=0; i<this.size(); i++) {
            if (this.get(i).getTyp().isMontagen()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if at least one selected is a ArchivierenTypUsed with a
     * ArchivierenTyp which isPlatten.
     **/
    public boolean queryArchivierenPlatten() {
        for (int i=0; i<this.size(); i++) {
            if (this.get(i).getTyp().isPlatten()) {
                return true;
            }
        }
        return false;
    }

}
