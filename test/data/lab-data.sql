-- What the lab would have entered, loaded by LabDatabase before any test reads the database.
-- Every statement can run again: tables are emptied, then filled.

DELETE FROM `vibrant_test_tracking`.`chip_feature_group_info`;
INSERT INTO `vibrant_test_tracking`.`chip_feature_group_info` VALUES
  ('silkroad_g_0', '0,0|5,0|10,0'), ('silkroad_r_1', '0,5|5,5'), ('silkroad_r_8', '0,10');

DELETE FROM `vibrant_test_tracking`.`chip_test_info`;
INSERT INTO `vibrant_test_tracking`.`chip_test_info` VALUES
  ('DGP', 'dgpiga', 11, 'silkroad_r_1', 1, 2, 1, 1),
  ('DGP', 'dgpigg', 12, 'silkroad_r_8', 2, 1, 1, 1),
  ('WHEATZOOMER', 'wheatzoomer', 40, 'silkroad_g_0', 1, 0, 0, 0),
  ('RF', 'rf_retired', 99, 'silkroad_r_1', 1, 0, 0, 0);

DELETE FROM `vibrant_test_tracking`.`chip_spec_info`;
INSERT INTO `vibrant_test_tracking`.`chip_spec_info` VALUES
  ('silkroad', 2.5, 5.0, 100, 40, 4, 6.0, 50.0, 4, 12.5, 60, 20, 50.0, 1000.0, 10, 12);

DELETE FROM `vibrant_test_tracking`.`scan_recipe`;
INSERT INTO `vibrant_test_tracking`.`scan_recipe` VALUES (1, 'plate.rcp', 'chip.rcp', 'focus.rcp', 'focus.txt');

DELETE FROM `vibrant_test_tracking`.`pillar_plate_info`;
INSERT INTO `vibrant_test_tracking`.`pillar_plate_info` VALUES
  ('PP001', 'INV001', '96', 1, 'DGP', '2026-01-05 09:30:00', 'SCANNED', 'op', '', 'WP001'),
  ('PP002', 'INV002', '24', 1, 'GUT_BACTERIA_TEST', '2026-01-06 09:30:00', 'NEW', 'op', '', 'WP002'),
  ('PP003', 'INV003', '96', 1, 'RF', '2026-01-07 09:30:00', 'NEW', 'op', '', 'WP003');

DELETE FROM `vibrant_test_tracking`.`pillar_info`;
INSERT INTO `vibrant_test_tracking`.`pillar_info` VALUES
  ('PP001', 1, 'W01', 'DGP', 'silkroad', 'DGP', 100.5, 200.5),
  ('PP001', 2, 'W02', 'WHEATZOOMER', 'silkroad', 'WHEATZOOMER', 300.5, 200.5),
  ('PP003', 3, 'W03', 'RF', 'silkroad', 'RF', 100.5, 200.5);

DELETE FROM `vibrant_test_tracking`.`well_plate_info`;
INSERT INTO `vibrant_test_tracking`.`well_plate_info` VALUES ('WP001', '96', '2026-01-05 08:00:00', 'ALIQUOTED');

DELETE FROM `vibrant_test_tracking`.`well_info`;
INSERT INTO `vibrant_test_tracking`.`well_info` VALUES ('WP001', 'A', 1, 'JB001'), ('WP001', 'B', 7, 'JB002');

DELETE FROM `tsp_test_unit_data`.`test_unit_data`;
INSERT INTO `tsp_test_unit_data`.`test_unit_data` (`julien_barcode`, `pillar_plate_id`, `error_code`, `dgpiga_unit`)
  VALUES ('JB001', 'PP001', 'E7', '12.5');

DELETE FROM `vibrant_test_raw_data`.`wheatzoomer`;
INSERT INTO `vibrant_test_raw_data`.`wheatzoomer` (`julien_barcode`, `plate_id`, `AGIGG`, `WGIGA`)
  VALUES ('JB001', 'PP001', '1.1', '2.2');

DELETE FROM `tsp_test_qc_data`.`test_qc_data`;
INSERT INTO `tsp_test_qc_data`.`test_qc_data` (`pillar_plate_id`, `test_name`, `cal_1`, `cal_2`, `cal_3`,
  `pos_ctrl_1`, `neg_ctrl_1`, `cal1_error`, `cal2_error`, `pos1_error`, `neg1_error`, `operator`, `time`)
  VALUES ('PP001', 'dgpiga_qc', '1.5', '2.5', '3.5', '9.5', '0.5', 'C1', 'C2', 'P1', 'N1', 'op', '2026-01-05 10:00:00');

-- LIS: each test_list row names a result table, an order column and the test's bit in it.
DELETE FROM `vibrant_america_information`.`test_list`;
INSERT INTO `vibrant_america_information`.`test_list` VALUES
  ('DGPIGA', 'celiac_result', 'celiac', 1), ('DGPIGG', 'celiac_result', 'celiac', 2),
  ('TTGIGA', 'celiac_result', 'celiac', 3), ('TTGIGG', 'celiac_result', 'celiac', 4),
  ('ANA1', 'ana_result', 'ana', 1), ('ANA2', 'ana_result', 'ana', 2), ('ANA3', 'ana_result', 'ana', 3),
  ('WGIGA', 'wheatzoomer_result', 'wheatzoomer', 34);

DELETE FROM `vibrant_america_information`.`sample_data`;
INSERT INTO `vibrant_america_information`.`sample_data` VALUES (1, 'JB001', 'RECEIVED', 0), (2, 'JB002', 'RECEIVED', 0);

ALTER TABLE `vibrant_america_information`.`selected_test_list` ADD COLUMN IF NOT EXISTS `celiac` BIGINT,
  ADD COLUMN IF NOT EXISTS `ana` BIGINT, ADD COLUMN IF NOT EXISTS `wheatzoomer` BIGINT;
ALTER TABLE `vibrant_america_information`.`pending_test_list` ADD COLUMN IF NOT EXISTS `celiac` BIGINT,
  ADD COLUMN IF NOT EXISTS `ana` BIGINT, ADD COLUMN IF NOT EXISTS `wheatzoomer` BIGINT;
ALTER TABLE `vibrant_america_information`.`new_result_test_list` ADD COLUMN IF NOT EXISTS `celiac` BIGINT,
  ADD COLUMN IF NOT EXISTS `ana` BIGINT, ADD COLUMN IF NOT EXISTS `wheatzoomer` BIGINT;

-- JB001 ordered DGPIGA, DGPIGG and TTGIGA (not TTGIGG); DGPIGG is approved, no longer pending.
DELETE FROM `vibrant_america_information`.`selected_test_list`;
INSERT INTO `vibrant_america_information`.`selected_test_list` VALUES (1, 7, 7, 8589934592), (2, 0, 0, 0);
DELETE FROM `vibrant_america_information`.`pending_test_list`;
INSERT INTO `vibrant_america_information`.`pending_test_list` VALUES (1, 5, 7, 8589934592), (2, 0, 0, 0);
DELETE FROM `vibrant_america_information`.`new_result_test_list`;

DROP TABLE IF EXISTS `vibrant_america_test_result`.`celiac_result`;
CREATE TABLE `vibrant_america_test_result`.`celiac_result` (`sample_id` INT PRIMARY KEY,
  `DGPIGA` VARCHAR(32), `DGPIGG` VARCHAR(32), `TTGIGA` VARCHAR(32), `TTGIGG` VARCHAR(32));
INSERT INTO `vibrant_america_test_result`.`celiac_result` VALUES (1, NULL, NULL, '-5', NULL), (2, NULL, NULL, NULL, NULL);
DROP TABLE IF EXISTS `vibrant_america_test_result`.`ana_result`;
CREATE TABLE `vibrant_america_test_result`.`ana_result` (`sample_id` INT PRIMARY KEY,
  `ANA1` VARCHAR(32), `ANA2` VARCHAR(32), `ANA3` VARCHAR(32));
INSERT INTO `vibrant_america_test_result`.`ana_result` VALUES (1, NULL, NULL, NULL);
DROP TABLE IF EXISTS `vibrant_america_test_result`.`wheatzoomer_result`;
CREATE TABLE `vibrant_america_test_result`.`wheatzoomer_result` (`sample_id` INT PRIMARY KEY, `WGIGA` VARCHAR(32));
INSERT INTO `vibrant_america_test_result`.`wheatzoomer_result` VALUES (1, NULL);

DELETE FROM `vibrant_order_tracking`.`sample_data`;
INSERT INTO `vibrant_order_tracking`.`sample_data` VALUES ('JB001', 'ANA1', 1), ('JB001', 'wheatzoomer', 1);

CREATE TABLE IF NOT EXISTS `test`.`scratch` (`id` INT AUTO_INCREMENT PRIMARY KEY, `name` VARCHAR(32));
DELETE FROM `test`.`scratch`;
