/*
 * Lays out network-plan Nodes on a grid indexed by x column and then level. The positionierenNode
 * methods place a node into a free cell, moving it two columns right and retrying on each
 * collision. The Vorgaenger and Nachfolger methods write no cells; they copy or average x
 * coordinates along chains of predecessors and successors. The return value is the node's x, or -1
 * when x exceeds the first dimension.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

@SuppressWarnings("serial")
public class NetzplanMatrix extends MsObject {


  /**
   * Created as 5 by 5 by getMatrix when no matrix is given.
   */
  private Node[][] _matrix;

  public NetzplanMatrix() {
  }
  
  public NetzplanMatrix(Node[][] matrix) {
    setMatrix(matrix);
  }
  
  /**
   * Creates x columns by y levels.
   */
  public NetzplanMatrix(int x, int y) {
    _matrix = new Node[x][y];
  }
  
  public Node[][] getMatrix() {
    if (_matrix==null) _matrix = new Node[5][5];
    return _matrix;
  }


  /**
   * Example: x=0 with cell [0][level] taken and [2][level] free sets x to 2 and returns 2. Only x
   * is bounds-checked, so level must lie within the second dimension.
   */
  public int positionierenDruckNode(Node node){
    int nodeLevel;
    int nodeX = node.getX();
    nodeLevel = node.getLevel();
    if (nodeX>getMatrix().length-1){
      MsSystem.error("NetzplanMatrix: positionierenDruckNode: index out of matrix max.length!"); //$NON-NLS-1$
      return -1;
    }
    if (getMatrix()[nodeX][nodeLevel]==null){
      getMatrix()[nodeX][nodeLevel]=node;
    } else {
      node.setX(nodeX+2);
      return positionierenDruckNode(node);
    }
    return node.getX();
  }
  
  /**
   * Handles only a single successor. If that successor has other than one predecessor, its x
   * becomes the truncated mean of their x values, for example 0 and 3 give 1, and the walk
   * continues from it. With one predecessor it copies this node's x and stops.
   */
  public int positionierenNachfolger(Node node){
    int nodeX = node.getX();
    AlleNachfolger nachf=node.getAlleNachfolger();
    if(nachf.size()==1){
      Node neuerNode=nachf.first().getNode(); 
      if(neuerNode.getAlleVorgaenger().size()!=1){
        int nodeSumme=0;
        int vorgSize = neuerNode.getAlleVorgaenger().size();
        for(int i=0;i<vorgSize;i++){
          nodeSumme = nodeSumme+neuerNode.getAlleVorgaenger().get(i).getNode().getX();
        }
        neuerNode.setX(nodeSumme/vorgSize);
        if(neuerNode.getAlleNachfolger().size()!=0){
          positionierenNachfolger(neuerNode);
        }
      } else {
        neuerNode.setX(nodeX);
      }
    } else if(nachf.size()>1){
      MsSystem.error("NetzplanMatrix positionieren - mehrere Nachfolger zu positionieren! node: "+node); //$NON-NLS-1$
    }
    return node.getX();
  }
  
  /**
   * Adds an x bounds check to positionierenNachfolger. Its continuation calls
   * positionierenNachfolger, so deeper nodes skip this check.
   */
  public int positionierenNachfolgerNeu(Node node){
    int nodeX = node.getX();
    node.getLevel();
    if (nodeX>getMatrix().length-1){
      MsSystem.error("NetzplanMatrix - positionierenNachfolgerNeu index out of matrix max.length!"); //$NON-NLS-1$
      return -1;
    }
    // pruefen, ob Node einzelner Nachfolger hat
    AlleNachfolger nachf=node.getAlleNachfolger();
    if(nachf.size()==1){
      Node neuerNode=nachf.first().getNode();
      // pruefen, ob neuerNode nicht genau einen Vorgaenger hat
      if(neuerNode.getAlleVorgaenger().size()!=1){
        // positionieren -> Durchschnittswert der X-Koor seiner Vorgaenger
        int nodeSumme=0;
        int vorgSize = neuerNode.getAlleVorgaenger().size();
        for(int i=0;i<vorgSize;i++){
          nodeSumme = nodeSumme+neuerNode.getAlleVorgaenger().get(i).getNode().getX();
        }
        neuerNode.setX(nodeSumme/vorgSize);
        if(neuerNode.getAlleNachfolger().size()!=0){
          positionierenNachfolger(neuerNode);
        }
      } else {
        // positionieren -> X-Koor wie sein Vorgaenger
        neuerNode.setX(nodeX);
      }
    } else if(nachf.size()>1){
      // TODO - bei mehreren Nachfolgern behandeln ...
      MsSystem.error("mehrere Nachfolger zu positionieren!   node: "+node); //$NON-NLS-1$
    }
    return node.getX();
  }
  
  
  public int positionierenNode(Node node){
    int nodeX;
    int nodeLevel;
    nodeX= node.getX();
    nodeLevel = node.getLevel();
    if (nodeX>getMatrix().length-1){
      MsSystem.error("NetzplanMatrix: positionierenNode1: index out of matrix max.length!"); //$NON-NLS-1$
      MsSystem.error("node.getX(): "+nodeX+" / matrixLength: "+getMatrix().length);
      return -1;
    }
    if (getMatrix()[nodeX][nodeLevel]==null){
      getMatrix()[nodeX][nodeLevel]=node;
    } else {
      node.setX(nodeX+2);
      return positionierenNode(node);
    }
    return node.getX();
  }
  
  /**
   * Rows are flipped: with nodes_max_level 4, level 1 goes to row 3, so the top level lands in row
   * 0. Errors go through printError rather than error.
   */
  public int positionierenNode(Node node, int nodes_max_level){
    int nodeX;
    int matrixLevel;
    nodeX= node.getX();
    matrixLevel = nodes_max_level - node.getLevel();
    if (nodeX>getMatrix().length-1){
      MsSystem.printError("NetzplanMatrix: positionierenNode2: index out of matrix max.length!"); //$NON-NLS-1$
      MsSystem.printError("node.getX(): "+nodeX+" / matrixLength: "+getMatrix().length);
      return -1;
    }
    if (getMatrix()[nodeX][matrixLevel]==null){
      getMatrix()[nodeX][matrixLevel]=node;
    } else {
      node.setX(nodeX+2);
      return positionierenNode(node, nodes_max_level);
    }
    return node.getX();
  }
  
  /**
   * A single predecessor whose only successor count is 1 takes this node's x, and the walk
   * continues upward. A predecessor with more successors is left alone.
   */
  public int positionierenVorgaenger(Node node){
    int nodeX;
    nodeX= node.getX();
    node.getLevel();
    if (nodeX>getMatrix().length-1){
      MsSystem.error("NetzplanMatrix - positionierenVorgaenger: index out of matrix max.length!"); //$NON-NLS-1$
      return -1;
    }
    // pruefen, ob Node einzelner Vorgaenger hat
    AlleVorgaenger vorg=node.getAlleVorgaenger();
    if(vorg.size()==1){
      Node neuerNode=vorg.first().getNode();
      // pruefen, ob neuerNode einzelnen Nachfolger hat 
      if(neuerNode.getAlleNachfolger().size()==1){
        // positionieren -> X-Koor wie sein Nachfolger
        neuerNode.setX(nodeX);
        if(neuerNode.getAlleVorgaenger().size()!=0){
          positionierenVorgaenger(neuerNode);
        }
      }
    } else if(vorg.size()==2 && node.queryDruck()){
      Node neuerNode1=node.getAlleVorgaenger().first().getNode();
      Node neuerNode2=node.getAlleVorgaenger().last().getNode();
      // pruefen ob neuerNode1 vorschneiden Node ist
      if(neuerNode1.queryVorschneiden()){
        // Vorschneiden-Node daneben, anderer Vorgaenger auf X-Koor von node
        neuerNode1.setX(nodeX+1);
        neuerNode2.setX(nodeX);
        if(neuerNode2.getAlleVorgaenger().size()!=0){
          positionierenVorgaenger(neuerNode2);
        }
      }
      // pruefen ob neuerNode2 vorschneiden Node ist
      if(neuerNode2.queryVorschneiden()){
        neuerNode1.setX(nodeX);
        neuerNode2.setX(nodeX+1);
        if(neuerNode1.getAlleVorgaenger().size()!=0){
          positionierenVorgaenger(neuerNode1);
        }
      } else if(!neuerNode1.queryVorschneiden()) MsSystem.error("mehrere Vorgaenger zu positionieren!  node: "+node+" size(): "+vorg.size()); //$NON-NLS-1$
    } else if(vorg.size()>2){
      MsSystem.error("mehrere Vorgaenger zu positionieren!  node: "+node+" size(): "+vorg.size()); //$NON-NLS-1$
    }
    return node.getX();
  }
  
  public void setMatrix(Node[][] matrix) {
    _matrix = matrix;
  }
}
