package beltavia.system;

public class OkBeendenButtonPanel
{
}
