package beltavia.system;

public class MsTabbedSingleClientPageFrame
{
}
