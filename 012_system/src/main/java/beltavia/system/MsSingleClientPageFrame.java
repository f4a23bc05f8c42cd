package beltavia.system;

public class MsSingleClientPageFrame
{
}
