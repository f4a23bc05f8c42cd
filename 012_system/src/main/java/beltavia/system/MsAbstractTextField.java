package beltavia.system;

public class MsAbstractTextField
{
}
