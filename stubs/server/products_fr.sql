-- French texts of the product catalogue for the small working replacement of the app's server (stubserver),
-- for development and tests; not the real catalogue. ProductDatabase runs this script after products.sql
-- when it builds the database of locale "f" (the file and the search.svc/suggest and
-- product.svc/properties answers in French); it replaces the German texts a user sees, by key.

-- Product groups
UPDATE ZTREEGROUPS SET ZTITLE = 'Promotions' WHERE ZID = 2;
UPDATE ZTREEGROUPS SET ZTITLE = 'Promotions outillage' WHERE ZID = 3;
UPDATE ZTREEGROUPS SET ZTITLE = 'Promotions matériaux de construction' WHERE ZID = 4;
UPDATE ZTREEGROUPS SET ZTITLE = 'Technique de fixation' WHERE ZID = 10;
UPDATE ZTREEGROUPS SET ZTITLE = 'Vis' WHERE ZID = 11;
UPDATE ZTREEGROUPS SET ZTITLE = 'Chevilles et ancrages' WHERE ZID = 12;
UPDATE ZTREEGROUPS SET ZTITLE = 'Outillage' WHERE ZID = 20;
UPDATE ZTREEGROUPS SET ZTITLE = 'Forets' WHERE ZID = 21;
UPDATE ZTREEGROUPS SET ZTITLE = 'Outillage à main' WHERE ZID = 22;
UPDATE ZTREEGROUPS SET ZTITLE = 'Matériaux de construction' WHERE ZID = 30;
UPDATE ZTREEGROUPS SET ZTITLE = 'Ciment et mortier' WHERE ZID = 31;
UPDATE ZTREEGROUPS SET ZTITLE = 'Mastics et colles' WHERE ZID = 32;

-- Master products (ZPRODUCTATTRIBUTES: one attribute per line, real newlines)
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Vis à bois tête fraisée zinguées',
  ZPRODUCTATTRIBUTES = 'Matériau: acier, zingué jaune' || char(10) || 'Forme de tête: tête fraisée' || char(10) || 'Empreinte: Pozidriv PZ' || char(10) || 'Filetage: filetage partiel',
  ZPRODUCTDESCRIPTION = 'Vis pour panneaux agglomérés à empreinte cruciforme PZ, zinguées jaune' WHERE ZID = 1;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Vis pour terrasses inox A2',
  ZPRODUCTATTRIBUTES = 'Matériau: acier inoxydable A2' || char(10) || 'Forme de tête: tête fraisée bombée' || char(10) || 'Empreinte: Torx TX25' || char(10) || 'Filetage: filetage partiel avec nervures de fraisage',
  ZPRODUCTDESCRIPTION = 'Avec pointe de perçage et empreinte Torx, pour bois dur et bois tendre' WHERE ZID = 2;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Chevilles universelles nylon',
  ZPRODUCTATTRIBUTES = 'Matériau: polyamide PA6' || char(10) || 'Utilisation: béton, maçonnerie, plaques' || char(10) || 'Diamètre de vis: 4 - 10 mm',
  ZPRODUCTDESCRIPTION = 'Pour béton, brique pleine, brique creuse et plaques de plâtre' WHERE ZID = 3;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Ancrages charges lourdes zingués',
  ZPRODUCTATTRIBUTES = 'Matériau: acier, zingué galvanique' || char(10) || 'Homologation: ETA option 1' || char(10) || 'Montage: montage traversant',
  ZPRODUCTDESCRIPTION = 'Goujon d''ancrage pour béton fissuré et non fissuré' WHERE ZID = 4;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Forets à percussion SDS-plus 4 taillants',
  ZPRODUCTATTRIBUTES = 'Emmanchement: SDS-plus' || char(10) || 'Taillants: 4, carbure monobloc' || char(10) || 'Utilisation: béton, béton armé, pierre naturelle' || char(10) || 'Hélice: 4 spires',
  ZPRODUCTDESCRIPTION = 'Tête en carbure monobloc, pour béton et pierre naturelle' WHERE ZID = 5;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Forets à métaux HSS DIN 338 rectifiés',
  ZPRODUCTATTRIBUTES = 'Matériau: HSS-G' || char(10) || 'Norme: DIN 338 type N' || char(10) || 'Angle de pointe: 135°',
  ZPRODUCTDESCRIPTION = 'Foret hélicoïdal type N avec affûtage en croix à 135°' WHERE ZID = 6;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Niveau à bulle aluminium',
  ZPRODUCTATTRIBUTES = 'Profil: aluminium, thermolaqué' || char(10) || 'Fioles: 1 horizontale, 1 verticale' || char(10) || 'Précision: 0.5 mm/m',
  ZPRODUCTDESCRIPTION = 'Profil rectangulaire avec 2 fioles, précision de mesure 0.5 mm/m' WHERE ZID = 7;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Truelle de maçon inox',
  ZPRODUCTATTRIBUTES = 'Lame: acier inoxydable, trempé' || char(10) || 'Forme: forme berlinoise' || char(10) || 'Manche: bois de hêtre',
  ZPRODUCTDESCRIPTION = 'Forme berlinoise, manche en bois' WHERE ZID = 8;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Ciment Portland CEM I 42,5 N',
  ZPRODUCTATTRIBUTES = 'Norme: SN EN 197-1' || char(10) || 'Classe de résistance: 42,5 N' || char(10) || 'Stockage: au sec, max. 6 mois',
  ZPRODUCTDESCRIPTION = 'Pour béton, mortier et chape' WHERE ZID = 9;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Mortier de maçonnerie M 10 prêt à gâcher',
  ZPRODUCTATTRIBUTES = 'Norme: SN EN 998-2' || char(10) || 'Résistance à la compression: M 10' || char(10) || 'Consommation: env. 18 kg/m² pour un mur de 12 cm',
  ZPRODUCTDESCRIPTION = 'Mortier sec industriel pour maçonnerie intérieure et extérieure' WHERE ZID = 10;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Silicone sanitaire',
  ZPRODUCTATTRIBUTES = 'Base: silicone, réticulation acétique' || char(10) || 'Contenu: cartouche 310 ml' || char(10) || 'Résistance à la température: -40 à +180 °C',
  ZPRODUCTDESCRIPTION = 'Avec fongicide, pour joints dans la salle de bain et la cuisine' WHERE ZID = 11;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Jeu d''embouts en coffret',
  ZPRODUCTATTRIBUTES = 'Contenu: PZ, PH, TX, fente, six pans' || char(10) || 'Matériau: acier chrome-vanadium' || char(10) || 'Coffret: plastique avec clip de ceinture',
  ZPRODUCTDESCRIPTION = 'Promotion: embouts et porte-embout dans un coffret plastique robuste' WHERE ZID = 12;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Jeu de forets SDS-plus',
  ZPRODUCTATTRIBUTES = 'Contenu: 5/6/6/8/8/10/12 mm' || char(10) || 'Emmanchement: SDS-plus' || char(10) || 'Utilisation: béton et maçonnerie',
  ZPRODUCTDESCRIPTION = 'Promotion: 7 forets à percussion en cassette' WHERE ZID = 13;
UPDATE ZMASTERPRODUCTS SET ZPRODUCTNAME = 'Colle à carrelage flexible',
  ZPRODUCTATTRIBUTES = 'Norme: SN EN 12004 C2TE S1' || char(10) || 'Temps d''utilisation: env. 3 heures' || char(10) || 'Épaisseur de couche: 2 - 10 mm',
  ZPRODUCTDESCRIPTION = 'Promotion: colle flexible à base de ciment C2TE S1' WHERE ZID = 14;

-- Articles: description = master name and short name
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis à bois tête fraisée zinguées 4.0 x 30 mm' WHERE ZID = 101;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis à bois tête fraisée zinguées 4.0 x 40 mm' WHERE ZID = 102;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis à bois tête fraisée zinguées 5.0 x 50 mm' WHERE ZID = 103;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis à bois tête fraisée zinguées 6.0 x 80 mm' WHERE ZID = 104;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis pour terrasses inox A2 5.0 x 50 mm' WHERE ZID = 201;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis pour terrasses inox A2 5.0 x 60 mm' WHERE ZID = 202;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Vis pour terrasses inox A2 5.0 x 70 mm' WHERE ZID = 203;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Chevilles universelles nylon 6 x 30 mm' WHERE ZID = 301;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Chevilles universelles nylon 8 x 40 mm' WHERE ZID = 302;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Chevilles universelles nylon 10 x 50 mm' WHERE ZID = 303;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Chevilles universelles nylon 12 x 60 mm' WHERE ZID = 304;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancrages charges lourdes zingués M8 x 75 mm' WHERE ZID = 401;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancrages charges lourdes zingués M10 x 90 mm' WHERE ZID = 402;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ancrages charges lourdes zingués M12 x 110 mm' WHERE ZID = 403;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à percussion SDS-plus 4 taillants 6 x 160 mm' WHERE ZID = 501;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à percussion SDS-plus 4 taillants 8 x 160 mm' WHERE ZID = 502;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à percussion SDS-plus 4 taillants 10 x 210 mm' WHERE ZID = 503;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à percussion SDS-plus 4 taillants 12 x 260 mm' WHERE ZID = 504;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à métaux HSS DIN 338 rectifiés 3.0 mm' WHERE ZID = 601;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à métaux HSS DIN 338 rectifiés 5.0 mm' WHERE ZID = 602;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Forets à métaux HSS DIN 338 rectifiés 8.0 mm' WHERE ZID = 603;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Niveau à bulle aluminium 60 cm' WHERE ZID = 701;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Niveau à bulle aluminium 80 cm' WHERE ZID = 702;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Niveau à bulle aluminium 100 cm' WHERE ZID = 703;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Truelle de maçon inox 180 mm' WHERE ZID = 801;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Truelle de maçon inox 200 mm' WHERE ZID = 802;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ciment Portland CEM I 42,5 N Sac 25 kg', ZBEZEICHNUNGKURZ = 'Sac 25 kg' WHERE ZID = 901;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Ciment Portland CEM I 42,5 N Sac 40 kg', ZBEZEICHNUNGKURZ = 'Sac 40 kg' WHERE ZID = 902;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Mortier de maçonnerie M 10 prêt à gâcher Sac 30 kg', ZBEZEICHNUNGKURZ = 'Sac 30 kg' WHERE ZID = 1001;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Mortier de maçonnerie M 10 prêt à gâcher Big Bag 1000 kg' WHERE ZID = 1002;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitaire blanc, 310 ml', ZBEZEICHNUNGKURZ = 'blanc, 310 ml' WHERE ZID = 1101;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitaire transparent, 310 ml', ZBEZEICHNUNGKURZ = 'transparent, 310 ml' WHERE ZID = 1102;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Silicone sanitaire gris, 310 ml', ZBEZEICHNUNGKURZ = 'gris, 310 ml' WHERE ZID = 1103;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Jeu d''embouts en coffret 32 pièces', ZBEZEICHNUNGKURZ = '32 pièces' WHERE ZID = 1201;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Jeu d''embouts en coffret 60 pièces', ZBEZEICHNUNGKURZ = '60 pièces' WHERE ZID = 1202;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Jeu de forets SDS-plus 7 pièces', ZBEZEICHNUNGKURZ = '7 pièces' WHERE ZID = 1301;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Jeu de forets SDS-plus 7 pièces Pro', ZBEZEICHNUNGKURZ = '7 pièces Pro' WHERE ZID = 1302;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Colle à carrelage flexible Sac 25 kg', ZBEZEICHNUNGKURZ = 'Sac 25 kg' WHERE ZID = 1401;
UPDATE ZPRODUCTS SET ZBEZEICHNUNG = 'Colle à carrelage flexible Sac 5 kg', ZBEZEICHNUNGKURZ = 'Sac 5 kg' WHERE ZID = 1402;

-- Replaced articles
UPDATE ZPRODUCTS_HISTORY SET ZPRODUCTNAME = 'Vis à bois tête fraisée zinguées', ZBEZEICHNUNG = 'Vis à bois tête fraisée 4.0 x 30 mm (ancien)' WHERE ZART_NR = 20009999;
UPDATE ZPRODUCTS_HISTORY SET ZPRODUCTNAME = 'Forets à percussion SDS-plus 2 taillants', ZBEZEICHNUNG = 'Foret à percussion SDS-plus 6 x 160 mm (ancien)' WHERE ZART_NR = 20009998;
