package beltavia.system;

public class MsButtonGroup
{
}
