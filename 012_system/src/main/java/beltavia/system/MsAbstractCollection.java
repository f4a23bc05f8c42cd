package beltavia.system;

public class MsAbstractCollection
{
}
