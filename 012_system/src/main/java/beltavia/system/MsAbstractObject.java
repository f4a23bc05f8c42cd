package beltavia.system;

public class MsAbstractObject
{
}
