package beltavia.system.tree;

public class DialogTreeFrame
{
}
