/*
 * Constants read wherever the interface needs a label, title or message. The tests press buttons
 * and check dialog messages by these texts, so changing one changes what the tests match.
 */
package unnamed;

/** The Romanian strings of the user interface. */
public final class AppResources {
	public static final String nuAvetiDreptTiparireRaport = "Nu aveti dreptul sa tipariti raportul";
	public static final String nuPotContinua = "Nu pot continua";
	public static final String utilizatorSauParolaIncorecta = "Utilizator sau parola incorecta";
	public static final String doritiSaInchidetiProgramul = "Doriti sa inchideti programul?";
	public static final String confirmare = "Confirmare";
	public static final String tiparimNota = "Tiparim nota de plata?";
	public static final String tiparimBonFiscal = "Tiparim bonul fiscal?";
	public static final String bonFiscal = "Bon fiscal";
	public static final String unitateMasuraStergem = "Stergem articolul?";
	public static final String legenda = "Legenda";
	public static final String laPlata = "La plata";
	public static final String clientiFideli = "Clienti fideli";
	public static final String clienti = "Clienti";
	public static final String protocol = "Protocol";
	public static final String actiuni = "Actiuni";
	public static final String neautentificat = "Neautentificat";
	public static final String login = "Login";
	public static final String logout = "Logout";
	public static final String nume = "Nume";
	public static final String parola = "Parola";
	public static final String mese = "Mese";
	public static final String alegetiComanda = "Alegeti comanda";
	public static final String alegetiLocatia = "Alegeti locatia";
	public static final String raportSeara = "Raport de seara";
	/**
	 * Headers of the evening report table, in the order of a waiter totals row: name, order count,
	 * total.
	 */
	public static final String[] coloaneRaport = { "Ospatar", "Comenzi", "Total" };
	public static final String administrare = "Administrare";
	/**
	 * Headers of the stock table; the shop panel's accessor returns name, unit and quantity for
	 * columns 0, 1 and 2.
	 */
	public static final String[] coloaneStoc = { "Articol", "UM", "Cantitate" };
	public static final String salveaza = "Salveaza";
	public static final String sterge = "Sterge";
	/**
	 * Ends with a colon and a space because AccesFOPanel appends da or nu to it.
	 */
	public static final String cititorHardware = "Cititor hardware: ";
}
