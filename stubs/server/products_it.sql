-- Italian texts of the product catalogue for the small working replacement of the app's server (stubserver),
-- for development and tests; not the real catalogue. ProductDatabase runs this script after products.sql
-- when it builds the database of locale "i" (the file and the search.svc/suggest and
-- product.svc/properties answers in Italian); it replaces the German texts a user sees, by key.

-- Product groups
UPDATE ZTREEGROUPS SET ZTITLE = 'Promozioni' WHERE ZID = 2;
UPDATE ZTREEGROUPS SET ZTITLE = 'Promozioni utensili' WHERE ZID = 3;
UPDATE ZTREEGROUPS SET ZTITLE = 'Promozioni materiali da costruzione' WHERE ZID = 4;
UPDATE ZTREEGROUPS SET ZTITLE = 'Tecnica di fissaggio' WHERE ZID = 10;
UPDATE ZTREEGROUPS SET ZTITLE = 'Viti' WHERE ZID = 11;
UPDATE ZTREEGROUPS SET ZTITLE = 'Tasselli e ancoranti' WHERE ZID = 12;
UPDATE ZTREEGROUPS SET ZTITLE = 'Utensili' WHERE ZID = 20;
UPDATE ZTREEGROUPS SET ZTITLE = 'Punte' WHERE ZID = 21;
UPDATE ZTREEGROUPS SET ZTITLE = 'Utensili manuali' WHERE ZID = 22;
UPDATE ZTREEGROUPS SET ZTITLE = 'Materiali da costruzione' WHERE ZID = 30;
UPDATE ZTREEGROUPS SET ZTITLE = 'Cemento e malta' WHERE ZID = 31;
UPDATE ZTREEGROUPS SET ZTITLE = 'Sigillanti e adesivi' WHERE ZID = 32;

-- Master products (ZPRODUCTATTRIBUTES: one attribute per line, real newlines)
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Viti per legno testa svasata zincate',
  ZPRODUCTATTRIBUTES = 'Materiale: acciaio, zincato giallo' || char(10) || 'Forma della testa: testa svasata' || char(10) || 'Impronta: Pozidriv PZ' || char(10) || 'Filettatura: filettatura parziale',
  ZPRODUCTDESCRIPTION = 'Viti per truciolato con impronta a croce PZ, zincate gialle' WHERE ZID = 1;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Viti per terrazze inox A2',
  ZPRODUCTATTRIBUTES = 'Materiale: acciaio inossidabile A2' || char(10) || 'Forma della testa: testa svasata bombata' || char(10) || 'Impronta: Torx TX25' || char(10) || 'Filettatura: filettatura parziale con nervature fresanti',
  ZPRODUCTDESCRIPTION = 'Con punta autoforante e impronta Torx, per legno duro e tenero' WHERE ZID = 2;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Tasselli universali nylon',
  ZPRODUCTATTRIBUTES = 'Materiale: poliammide PA6' || char(10) || 'Impiego: calcestruzzo, muratura, lastre' || char(10) || 'Diametro vite: 4 - 10 mm',
  ZPRODUCTDESCRIPTION = 'Per calcestruzzo, mattoni pieni, mattoni forati e lastre di gesso' WHERE ZID = 3;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Ancoranti per carichi pesanti zincati',
  ZPRODUCTATTRIBUTES = 'Materiale: acciaio, zincato galvanicamente' || char(10) || 'Omologazione: ETA opzione 1' || char(10) || 'Montaggio: montaggio passante',
  ZPRODUCTDESCRIPTION = 'Ancorante a espansione per calcestruzzo fessurato e non fessurato' WHERE ZID = 4;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Punte a percussione SDS-plus 4 taglienti',
  ZPRODUCTATTRIBUTES = 'Attacco: SDS-plus' || char(10) || 'Taglienti: 4, metallo duro integrale' || char(10) || 'Impiego: calcestruzzo, cemento armato, pietra naturale' || char(10) || 'Elica: a 4 principi',
  ZPRODUCTDESCRIPTION = 'Testa in metallo duro integrale, per calcestruzzo e pietra naturale' WHERE ZID = 5;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Punte per metallo HSS DIN 338 rettificate',
  ZPRODUCTATTRIBUTES = 'Materiale: HSS-G' || char(10) || 'Norma: DIN 338 tipo N' || char(10) || 'Angolo di punta: 135°',
  ZPRODUCTDESCRIPTION = 'Punta elicoidale tipo N con affilatura a croce a 135°' WHERE ZID = 6;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Livella a bolla alluminio',
  ZPRODUCTATTRIBUTES = 'Profilo: alluminio, verniciato a polvere' || char(10) || 'Fiale: 1 orizzontale, 1 verticale' || char(10) || 'Precisione: 0.5 mm/m',
  ZPRODUCTDESCRIPTION = 'Profilo rettangolare con 2 fiale, precisione di misura 0.5 mm/m' WHERE ZID = 7;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Cazzuola da muratore inox',
  ZPRODUCTATTRIBUTES = 'Lama: acciaio inossidabile, temprato' || char(10) || 'Forma: forma berlinese' || char(10) || 'Manico: legno di faggio',
  ZPRODUCTDESCRIPTION = 'Forma berlinese, manico in legno' WHERE ZID = 8;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Cemento Portland CEM I 42,5 N',
  ZPRODUCTATTRIBUTES = 'Norma: SN EN 197-1' || char(10) || 'Classe di resistenza: 42,5 N' || char(10) || 'Stoccaggio: all''asciutto, max. 6 mesi',
  ZPRODUCTDESCRIPTION = 'Per calcestruzzo, malta e massetto' WHERE ZID = 9;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Malta per muratura M 10 premiscelata',
  ZPRODUCTATTRIBUTES = 'Norma: SN EN 998-2' || char(10) || 'Resistenza a compressione: M 10' || char(10) || 'Consumo: ca. 18 kg/m² per muro da 12 cm',
  ZPRODUCTDESCRIPTION = 'Malta secca premiscelata per muratura interna ed esterna' WHERE ZID = 10;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Silicone sanitario',
  ZPRODUCTATTRIBUTES = 'Base: silicone, a reticolazione acetica' || char(10) || 'Contenuto: cartuccia 310 ml' || char(10) || 'Resistenza alla temperatura: da -40 a +180 °C',
  ZPRODUCTDESCRIPTION = 'Con fungicida, per fughe in bagno e cucina' WHERE ZID = 11;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Set di inserti in valigetta',
  ZPRODUCTATTRIBUTES = 'Contenuto: PZ, PH, TX, taglio, esagono' || char(10) || 'Materiale: acciaio al cromo-vanadio' || char(10) || 'Valigetta: plastica con clip da cintura',
  ZPRODUCTDESCRIPTION = 'Promozione: inserti e portainserti in una robusta valigetta di plastica' WHERE ZID = 12;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Set di punte SDS-plus',
  ZPRODUCTATTRIBUTES = 'Contenuto: 5/6/6/8/8/10/12 mm' || char(10) || 'Attacco: SDS-plus' || char(10) || 'Impiego: calcestruzzo e muratura',
  ZPRODUCTDESCRIPTION = 'Promozione: 7 punte a percussione in cassetta' WHERE ZID = 13;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Colla per piastrelle flessibile',
  ZPRODUCTATTRIBUTES = 'Norma: SN EN 12004 C2TE S1' || char(10) || 'Tempo di lavorabilità: ca. 3 ore' || char(10) || 'Spessore dello strato: 2 - 10 mm',
  ZPRODUCTDESCRIPTION = 'Promozione: adesivo flessibile cementizio C2TE S1' WHERE ZID = 14;

-- Articles: description = master name and short name
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per legno testa svasata zincate 4.0 x 30 mm' WHERE ZID = 101;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per legno testa svasata zincate 4.0 x 40 mm' WHERE ZID = 102;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per legno testa svasata zincate 5.0 x 50 mm' WHERE ZID = 103;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per legno testa svasata zincate 6.0 x 80 mm' WHERE ZID = 104;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per terrazze inox A2 5.0 x 50 mm' WHERE ZID = 201;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per terrazze inox A2 5.0 x 60 mm' WHERE ZID = 202;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Viti per terrazze inox A2 5.0 x 70 mm' WHERE ZID = 203;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Tasselli universali nylon 6 x 30 mm' WHERE ZID = 301;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Tasselli universali nylon 8 x 40 mm' WHERE ZID = 302;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Tasselli universali nylon 10 x 50 mm' WHERE ZID = 303;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Tasselli universali nylon 12 x 60 mm' WHERE ZID = 304;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancoranti per carichi pesanti zincati M8 x 75 mm' WHERE ZID = 401;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancoranti per carichi pesanti zincati M10 x 90 mm' WHERE ZID = 402;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancoranti per carichi pesanti zincati M12 x 110 mm' WHERE ZID = 403;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte a percussione SDS-plus 4 taglienti 6 x 160 mm' WHERE ZID = 501;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte a percussione SDS-plus 4 taglienti 8 x 160 mm' WHERE ZID = 502;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte a percussione SDS-plus 4 taglienti 10 x 210 mm' WHERE ZID = 503;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte a percussione SDS-plus 4 taglienti 12 x 260 mm' WHERE ZID = 504;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte per metallo HSS DIN 338 rettificate 3.0 mm' WHERE ZID = 601;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte per metallo HSS DIN 338 rettificate 5.0 mm' WHERE ZID = 602;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Punte per metallo HSS DIN 338 rettificate 8.0 mm' WHERE ZID = 603;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Livella a bolla alluminio 60 cm' WHERE ZID = 701;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Livella a bolla alluminio 80 cm' WHERE ZID = 702;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Livella a bolla alluminio 100 cm' WHERE ZID = 703;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Cazzuola da muratore inox 180 mm' WHERE ZID = 801;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Cazzuola da muratore inox 200 mm' WHERE ZID = 802;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Cemento Portland CEM I 42,5 N Sacco 25 kg', ZBEZEICHNUNGKURZ = 'Sacco 25 kg' WHERE ZID = 901;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Cemento Portland CEM I 42,5 N Sacco 40 kg', ZBEZEICHNUNGKURZ = 'Sacco 40 kg' WHERE ZID = 902;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Malta per muratura M 10 premiscelata Sacco 30 kg', ZBEZEICHNUNGKURZ = 'Sacco 30 kg' WHERE ZID = 1001;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Malta per muratura M 10 premiscelata Big Bag 1000 kg' WHERE ZID = 1002;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitario bianco, 310 ml', ZBEZEICHNUNGKURZ = 'bianco, 310 ml' WHERE ZID = 1101;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitario trasparente, 310 ml', ZBEZEICHNUNGKURZ = 'trasparente, 310 ml' WHERE ZID = 1102;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitario grigio, 310 ml', ZBEZEICHNUNGKURZ = 'grigio, 310 ml' WHERE ZID = 1103;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Set di inserti in valigetta 32 pezzi', ZBEZEICHNUNGKURZ = '32 pezzi' WHERE ZID = 1201;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Set di inserti in valigetta 60 pezzi', ZBEZEICHNUNGKURZ = '60 pezzi' WHERE ZID = 1202;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Set di punte SDS-plus 7 pezzi', ZBEZEICHNUNGKURZ = '7 pezzi' WHERE ZID = 1301;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Set di punte SDS-plus 7 pezzi Pro', ZBEZEICHNUNGKURZ = '7 pezzi Pro' WHERE ZID = 1302;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Colla per piastrelle flessibile Sacco 25 kg', ZBEZEICHNUNGKURZ = 'Sacco 25 kg' WHERE ZID = 1401;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Colla per piastrelle flessibile Sacco 5 kg', ZBEZEICHNUNGKURZ = 'Sacco 5 kg' WHERE ZID = 1402;

-- Replaced articles
UPDATE ZPRODUCTS_HISTORY SET ZPRODUCTNAME = 'Viti per legno testa svasata zincate', ZBEZEICHNUNG = 'Viti per legno testa svasata 4.0 x 30 mm (vecchio)' WHERE ZART_NR = 20009999;
UPDATE ZPRODUCTS_HISTORY SET ZPRODUCTNAME = 'Punte a percussione SDS-plus 2 taglienti', ZBEZEICHNUNG = 'Punta a percussione SDS-plus 6 x 160 mm (vecchio)' WHERE ZART_NR = 20009998;
