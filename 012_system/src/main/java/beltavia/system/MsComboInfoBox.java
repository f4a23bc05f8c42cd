package beltavia.system;

public class MsComboInfoBox
{
}
