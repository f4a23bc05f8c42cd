package beltavia.system.tree;

public class XmlNode
{
}
